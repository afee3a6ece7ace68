/*
 * Seeds a dropbox folder under the app's files folder with one subfolder and two files. It opens
 * DropBoxActivity from its home drawer row and expects two rows from those three entries. Clicking
 * the first row must start DocumentReadActivity with a path whose file holds plan.txt's text.
 */
package com.valteno.app.pdfall.ui.activities.dropbox;

import static com.valteno.app.pdfall.ui.activities.googledrive.GoogleDriveActivityTest.layOut;
import static com.valteno.app.pdfall.ui.activities.googledrive.GoogleDriveActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ToolTileTest;
import com.valteno.app.pdfall.ui.activities.filesviewer.DocumentReadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DropBoxActivityTest {

    @Test
    public void listsTheFolderAndOpensADownloadedFile() throws Exception {
        File dropbox = new File(RuntimeEnvironment.getApplication().getFilesDir(), "dropbox");
        new File(dropbox, "travel").mkdirs();
        Files.write(new File(dropbox, "plan.txt").toPath(), "week one".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dropbox, "song.mp3").toPath(), new byte[]{1});
        // Granted ahead of time, so the activity finds storage permission already held when it
        // opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        DropBoxActivity activity = ToolTileTest.opened(ToolTileTest.homeDrawerRow(R.string.dropbox), DropBoxActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler);
        // waitFor comes from GoogleDriveActivityTest and advances both real time and the main
        // looper. The adapter may appear only after both have moved on.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        layOut(list);

        list.getChildAt(0).performClick();
        // peek leaves the intent queued, so the wait can test for it, and the next line can then
        // take it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(DocumentReadActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("week one", new String(Files.readAllBytes(new File(open.getStringExtra("path")).toPath()), StandardCharsets.UTF_8));
    }
}
