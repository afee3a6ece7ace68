/*
 * Builds a small zip in the app's files folder and opens it in ZipActivity through the path and
 * filename extras. It then checks that the archive is extracted into a folder named after the zip
 * and that its entries are listed. The list can fill only after time passes, so the test polls it
 * before laying it out. It then clicks the entry of unknown type and reads that entry back through
 * the URI of the intent the click starts.
 */
package com.valteno.app.pdfall.ui.activities.archive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.valteno.app.pdfall.ui.activities.googledrive.GoogleDriveActivityTest.layOut;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valteno.app.pdfall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ZipActivityTest {

    @Test
    public void extractsTheZipAndListsItsFolder() throws Exception {
        File root = RuntimeEnvironment.getApplication().getFilesDir();
        File zip = new File(root, "photos.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // The trailing slash makes this a directory entry, which the list must show as the
            // folder "album" in its first row.
            out.putNextEntry(new ZipEntry("album/"));
            out.putNextEntry(new ZipEntry("readme.txt"));
            out.write("hi".getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("data.bin"));
            out.write("01".getBytes(StandardCharsets.UTF_8));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZipActivity.class)
                .putExtra("path", zip.getPath()).putExtra("filename", zip.getName());
        // setup() runs create, start and resume, so the screen is live before polling begins.
        ZipActivity activity = Robolectric.buildActivity(ZipActivity.class, intent).setup().get();

        RecyclerView list = null;
        // Runs at most 100 rounds and stops once the list view exists, has an adapter and holds
        // rows. Each round sleeps 20 ms of test clock and runs 20 ms of main-looper work, so it
        // waits about 2 s of test time.
        for (int i = 0; i < 100 && (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            SystemClock.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            list = activity.findViewById(R.id.fragment_storage_list);
        }
        // Without measure and layout the RecyclerView has no child views, and getChildAt would
        // return null.
        layOut(list);

        assertTrue(new File(root, "photos/readme.txt").isFile());
        // There are three rows, one for each entry written above: album, readme.txt and data.bin.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("album", ((TextView) list.getChildAt(0).findViewById(R.id.file_item_name)).getText().toString());

        // A file of no known type is offered to other apps, readable through the app's provider.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.file_item_name)).getText().toString().equals("data.bin")) {
                list.getChildAt(i).performClick();
            }
        }
        // The started intent carries the real view intent in EXTRA_INTENT, as a chooser does. Its
        // data URI must open through the content resolver and give the entry's bytes.
        Intent open = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        try (InputStream in = activity.getContentResolver().openInputStream(open.getData())) {
            assertEquals("01", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
