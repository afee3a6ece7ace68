/*
 * Checks that opened and starred files show up in the file lists. Two 8-byte files are written and
 * added to FileRepository.modelFiles. One is added to the recent history and the other is toggled
 * as a favourite. listed opens FolderWiseFileActivity for a list type and waits for its files, and
 * each list must hold only its own file. RecentFileActivity must show one row for the opened file,
 * with its name and the current year as the last opening. Clicking that row must start the viewer
 * with the file's path.
 */
package com.valteno.app.pdfall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valteno.app.pdfall.ui.activities.app.models.ModelFile;
import com.valteno.app.pdfall.ui.activities.app.models.ModelFolder;
import com.valteno.app.pdfall.ui.activities.filesviewer.FolderWiseFileActivity;
import com.valteno.app.pdfall.ui.activities.filesviewer.RecentFileActivity;
import com.valteno.app.pdfall.ui.activities.pdfviewer.PDFViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;

/** V2: the recent and favourite lists (home's intents) and the recent-files screen show what was opened or starred. */
@RunWith(RobolectricTestRunner.class)
public class RecentAndFavouritesTest {

    /**
     * The folder goes into the intent under "array" and the list kind under "type", which is
     * "recent" or "favorite" here.
     */
    private static List<String> listed(Application app, String type) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putSerializable("array", new ModelFolder("Pdf", "KING007", 0));
        Intent intent = new Intent(app, FolderWiseFileActivity.class).putExtra("type", type).putExtras(bundle);
        FolderWiseFileActivity screen = Robolectric.buildActivity(FolderWiseFileActivity.class, intent).setup().get();
        // Polls at most 300 times with 10 ms sleeps, about 3 seconds, idling the main looper so
        // loaded results arrive. If nothing arrives in time, the names of an empty list are
        // returned and the assertion fails.
        for (int i = 0; i < 300 && screen.displayedFiles.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return FileListsTest.names(screen);
    }

    @Test
    public void openedAndStarredFilesAreListed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        InterstitialBetweenScreensTest.startAds();
        File dir = app.getFilesDir();
        // Eight zero bytes are enough for the files to exist on disk; their content is never
        // parsed as a PDF here.
        Files.write(new File(dir, "read.pdf").toPath(), new byte[8]);
        Files.write(new File(dir, "starred.pdf").toPath(), new byte[8]);
        ModelFile read = new ModelFile(1, "read", "read.pdf", new File(dir, "read.pdf").getPath(), null, 8, 1, 0, false);
        ModelFile starred = new ModelFile(2, "starred", "starred.pdf", new File(dir, "starred.pdf").getPath(), null, 8, 2, 0, false);
        // Added to the static repository list directly, so both files are known before the recent
        // and favourite calls.
        FileRepository.modelFiles.add(read);
        FileRepository.modelFiles.add(starred);
        new FileOperations(app).addToRecent(read);
        // Only the starred file is toggled, so each list must hold just one file.
        FileRepository.getInstance().toggleFavorite(starred);

        assertEquals(List.of("read.pdf"), listed(app, "recent"));
        assertEquals(List.of("starred.pdf"), listed(app, "favorite"));

        RecentFileActivity recent = Robolectric.buildActivity(RecentFileActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The list is the fragment container's first child.
        RecyclerView list = (RecyclerView) ((ViewGroup) recent.findViewById(R.id.recent_file_fragment)).getChildAt(0);
        assertEquals(1, list.getAdapter().getItemCount());
        // Lays the list out so its rows exist as child views before getChildAt reads them.
        FileListsTest.laidOut(list);
        assertEquals("read", ((TextView) list.getChildAt(0).findViewById(R.id.txtFileName)).getText().toString());
        // The history keeps seconds; the row reads them as the date of this opening.
        String lastOpen = ((TextView) list.getChildAt(0).findViewById(R.id.tvLastOpen)).getText().toString();
        // Checks only the current year, so the test does not depend on the day or time of the run.
        assertTrue(lastOpen, lastOpen.contains(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
        list.getChildAt(0).performClick();
        Intent viewer = shadowOf(recent).getNextStartedActivity();
        assertEquals(PDFViewActivity.class.getName(), viewer.getComponent().getClassName());
        // The row hands the file's path to the viewer under "path".
        assertEquals(read.getPath(), viewer.getStringExtra("path"));
    }
}
