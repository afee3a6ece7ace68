/*
 * Tests GoogleDriveActivity against a local drive folder and holds the waitFor and layOut helpers
 * that other activity tests import. The test grants storage, opens the activity from its drawer
 * row and answers its sign-in request with RESULT_OK. It then waits for the list and clicks the
 * first row. DocumentReadActivity must receive the downloaded copy's name and text.
 */
package com.valteno.app.pdfall.ui.activities.googledrive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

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
import java.time.Duration;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class GoogleDriveActivityTest {

    /**
     * Checks done before each round and returns as soon as it is true, or after 200 rounds. Each
     * round is 25 ms of real time plus 20 ms of looper time, about 5 s in all. It never fails by
     * itself, so the caller's assertion reports a timeout.
     */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            LockSupport.parkNanos(25_000_000); // real time for the download thread (SystemClock.sleep only moves the test clock)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Lays the list out so its rows exist as views. */
    public static void layOut(View view) {
        // The width is exactly 1000 px and the height is unspecified, so the measured height
        // follows the content. Layout then uses that measured height.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 1000, view.getMeasuredHeight());
    }

    @Test
    public void signsInListsTheFolderAndOpensADownloadedFile() throws Exception {
        File drive = new File(RuntimeEnvironment.getApplication().getFilesDir(), "drive");
        new File(drive, "reports").mkdirs();
        Files.write(new File(drive, "minutes.txt").toPath(), "agenda: budget".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(drive, "photo.jpg").toPath(), new byte[]{1});
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        GoogleDriveActivity activity = ToolTileTest.opened(ToolTileTest.homeDrawerRow(R.string.google_drive), GoogleDriveActivity.class);
        // The activity first starts a sign-in screen for a result. That request is taken here and
        // answered with RESULT_OK and an empty intent.
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, new Intent());
        // Takes one more started intent off the queue, so the one checked after the click is the
        // one the row starts.
        shadowOf(activity).getNextStartedActivity();
        RecyclerView list = activity.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter() != null);
        // Two rows are expected from the three entries seeded above.
        assertEquals(2, list.getAdapter().getItemCount());
        layOut(list);

        list.getChildAt(0).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(DocumentReadActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("minutes.txt", open.getStringExtra("filename"));
        // The path must point to a copy holding minutes.txt's text.
        assertEquals("agenda: budget", new String(Files.readAllBytes(new File(open.getStringExtra("path")).toPath()), StandardCharsets.UTF_8));
    }
}
