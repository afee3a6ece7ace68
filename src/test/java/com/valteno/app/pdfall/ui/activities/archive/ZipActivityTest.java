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
import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZipActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void extractsTheZipAndListsItsFolder() throws Exception {
        File zip = new File(tmp.getRoot(), "photos.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("album/"));
            out.putNextEntry(new ZipEntry("readme.txt"));
            out.write("hi".getBytes(StandardCharsets.UTF_8));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZipActivity.class)
                .putExtra("path", zip.getPath()).putExtra("filename", zip.getName());
        ZipActivity activity = Robolectric.buildActivity(ZipActivity.class, intent).setup().get();

        RecyclerView list = null;
        for (int i = 0; i < 100 && (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            SystemClock.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            list = activity.findViewById(R.id.fragment_storage_list);
        }
        layOut(list);

        assertTrue(new File(tmp.getRoot(), "photos/readme.txt").isFile());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("album", ((TextView) list.getChildAt(0).findViewById(R.id.file_item_name)).getText().toString());
    }
}
