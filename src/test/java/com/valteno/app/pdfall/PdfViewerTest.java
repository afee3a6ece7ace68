/*
 * Follows one encrypted three-page PDF from the result screen into the viewer and out through
 * sharing. The Done button must start the viewer with the recorded password in FILE_PASSWORD. The
 * viewer loads the file, jumps to the last page and is destroyed, and then it is started again
 * with the same intent. The reopened viewer must show page index 2. Sharing from the more menu
 * gives a chooser that wraps an ACTION_SEND. That intent carries a content URI with the read
 * grant, and the URI streams as many bytes as the file has.
 */
package com.valteno.app.pdfall;

import static com.valteno.app.pdfall.ToolFlow.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.github.barteksc.pdfviewer.PDFView;
import com.valteno.app.pdfall.ui.activities.filesviewer.CommonRequestFilePassword;
import com.valteno.app.pdfall.ui.activities.pdfviewer.PDFViewActivity;
import com.valteno.app.pdfall.ui.activities.pdfviewer.WorkCompletedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/** P8: the result screen opens a protected output in the viewer with its password; the viewer reopens at the last page and shares the file. */
@RunWith(RobolectricTestRunner.class)
public class PdfViewerTest {

    @Test
    public void protectedResultOpensReopensAtTheLastPageAndShares() throws Exception {
        // As on a device, the public Download folder lies in the external storage that the provider serves.
        ShadowEnvironment.setExternalStoragePublicDirectory(android.os.Environment.getExternalStorageDirectory().toPath());
        File locked = pdf("locked.pdf", "pw", "one", "two", "three");
        // The result screen forwards this recorded password to the viewer.
        CommonRequestFilePassword.setPassword(locked.getPath(), "pw");
        WorkCompletedActivity result = start(WorkCompletedActivity.Companion.createIntent(
                org.robolectric.RuntimeEnvironment.getApplication(), locked.getPath(), "TOOLS"));
        result.findViewById(R.id.done_btn).performClick();
        // Runs the main-looper work posted by the click before the started activity is read.
        idle();
        Intent open = shadowOf(result).getNextStartedActivity();
        assertEquals("pw", open.getStringExtra("FILE_PASSWORD"));

        ActivityController<PDFViewActivity> viewer = Robolectric.buildActivity(PDFViewActivity.class, open).setup();
        PDFView pages = viewer.get().findViewById(R.id.pdfView);
        // The jump waits until all three pages are loaded.
        await(() -> pages.getPageCount() == 3);
        // Index 2 is the last of three pages.
        pages.jumpTo(2);
        // Takes the viewer all the way to destroy, so the position must survive a full close
        // before the second start.
        viewer.pause().stop().destroy();

        PDFViewActivity again = start(open);
        PDFView reopened = again.findViewById(R.id.pdfView);
        // The lambda yields null until the reopened viewer has all three pages, then its current
        // page, which must be 2.
        assertEquals(2, (int) await(() -> reopened.getPageCount() == 3 ? reopened.getCurrentPage() : null));

        // The share action sits in the dialog that the "more" button opens.
        again.findViewById(R.id.navigationBar).findViewWithTag("more").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_share).performClick();
        // The started activity is a chooser; the actual send intent is inside it as EXTRA_INTENT.
        Intent share = shadowOf(again).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The file goes out through the app's provider, readable by the app that gets it.
        android.net.Uri shared = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", shared.getScheme());
        // Masking leaves only the read-grant bit, which must be set.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try (java.io.InputStream in = again.getContentResolver().openInputStream(shared)) {
            // Reading the whole stream and comparing its length with the file at the viewer's
            // "path" extra shows the URI serves that file's bytes.
            assertEquals(new File(open.getStringExtra("path")).length(), in.readAllBytes().length);
        }
    }
}
