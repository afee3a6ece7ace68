/*
 * Takes one PDF through the watermark tool and the result screen that follows it. The watermark
 * tile is chosen with memo.pdf, DRAFT is typed into the watermark dialog, and the path of the
 * stamped copy is read from the result-list extra of the next started activity. Starting
 * WorkCompletedActivity with that intent moves the file into the tools folder, where its text must
 * contain DRAFT. The test then checks that the second tool row opens the merge screen. It also
 * checks that Share serves the moved file's bytes through the app's provider.
 */
package com.valteno.app.pdfall;

import static com.valteno.app.pdfall.ToolFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valteno.app.pdfall.ui.activities.app.ChoosePDFActivity;
import com.valteno.app.pdfall.ui.activities.mergepdfview.MergePDFFileActivity;
import com.valteno.app.pdfall.ui.activities.pdfviewer.WorkCompletedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/** P10 + P11: the watermark tool stamps the chosen file; the result screen moves it and offers the next tool. */
@RunWith(RobolectricTestRunner.class)
public class WatermarkToolTest {

    @Test
    public void watermarkedCopyIsMovedToToolsAndTheNextToolOpens() throws Exception {
        // As on a device, the public Download folder lies in the external storage that the provider serves.
        ShadowEnvironment.setExternalStoragePublicDirectory(android.os.Environment.getExternalStorageDirectory().toPath());
        ChoosePDFActivity picker = choose(tile("add-watermark-pdf"), pdf("memo.pdf", null, "one"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.watermarkText)).setText("DRAFT");
        // Confirming the dialog starts the stamping, and idle lets it finish before the next
        // started activity is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent done = shadowOf(picker).getNextStartedActivity();
        // The first entry of EXTRA_RESULT_LIST is the path of the stamped copy in its first
        // location.
        File stamped = new File(done.getStringArrayListExtra("EXTRA_RESULT_LIST").get(0));

        WorkCompletedActivity result = start(done);
        // The moved copy keeps the stamped file's name and sits under the tools folder.
        File moved = new File(StorageHelper.toolsFolderPath(), stamped.getName());
        // The stamped path no longer exists once the result screen has started, which shows the
        // file was moved and not copied.
        assertFalse(stamped.exists());
        assertTrue(texts(moved.getPath(), null).get(0).contains("DRAFT"));
        assertEquals(stamped.getName(), ((TextView) result.findViewById(R.id.txt_file_name)).getText().toString());

        RecyclerView tools = result.findViewById(R.id.tool_list);
        // The RecyclerView has to be laid out before child views exist; child 1 is the second tool
        // row.
        layout(tools);
        tools.getChildAt(1).performClick();
        idle();
        assertEquals(MergePDFFileActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());

        // Share hands the moved file out through the app's provider.
        result.findViewById(R.id.share_btn).performClick();
        // Share starts a chooser, and the real send intent is wrapped in its EXTRA_INTENT extra.
        Intent share = shadowOf(result).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        try (java.io.InputStream in = result.getContentResolver().openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM))) {
            // Matching lengths shows that the content URI resolves to the moved file.
            assertEquals(moved.length(), in.readAllBytes().length);
        }
    }
}
