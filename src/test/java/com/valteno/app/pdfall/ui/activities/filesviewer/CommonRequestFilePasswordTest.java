/*
 * Writes an encrypted PDF with iText and asks CommonRequestFilePassword for its password on a bare
 * BaseActivity host. A wrong entry must keep the dialog open, leave the callback unrun and show
 * the incorrect-password toast. The right user password must run the callback, close the dialog
 * and be remembered under the file's path.
 */
package com.valteno.app.pdfall.ui.activities.filesviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.activities.app.models.ModelFile;
import com.valteno.app.pdfall.ui.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CommonRequestFilePasswordTest {

    /**
     * A minimal concrete BaseActivity, so the helper has a real host to show its dialog on.
     */
    public static class Host extends BaseActivity<Object> {
    }

    @Test
    public void protectedPdfAsksForItsPasswordAndTakesOnlyTheRightOne() throws Exception {
        File pdf = new File(RuntimeEnvironment.getApplication().getFilesDir(), "locked.pdf");
        Document document = new Document();
        PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(pdf));
        // The first bytes are the user password the dialog must accept and the second the owner
        // password. Permissions 0 grant none, and the file uses 128-bit standard encryption.
        writer.setEncryption("s3cret".getBytes(), "owner".getBytes(), 0, PdfWriter.STANDARD_ENCRYPTION_128);
        document.open();
        document.add(new Paragraph("inside"));
        document.close();
        ModelFile file = new ModelFile(1, "locked", "locked.pdf", pdf.getPath(), "application/pdf", pdf.length(), 0L, 0L, false);
        // A one-element array, because a lambda can only capture effectively final locals but may
        // change an element.
        boolean[] opened = {false};

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        CommonRequestFilePassword.requestPassword(host, file, () -> opened[0] = true);
        // Takes the dialog the request has just shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView password = dialog.findViewById(R.id.etPassword);

        password.setText("guess");
        dialog.findViewById(R.id.primary_button).performClick();
        // Runs any main-looper work the wrong answer posted, so the toast exists before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(opened[0]);
        assertTrue(dialog.isShowing());
        assertEquals(host.getString(R.string.password_required_or_incorrect_password), ShadowToast.getTextOfLatestToast());

        password.setText("s3cret");
        dialog.findViewById(R.id.primary_button).performClick();
        // This is checked straight after the click with no idle, so the callback must run within
        // the click handling itself.
        assertTrue(opened[0]);
        assertFalse(dialog.isShowing());
        assertEquals("s3cret", CommonRequestFilePassword.getPassword(pdf.getPath()));
    }
}
