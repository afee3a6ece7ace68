/*
 * Runs protect and then unprotect through the picker and its dialogs. result waits for the screen
 * the picker starts and takes the first path in its EXTRA_RESULT_LIST. The protected copy must
 * refuse to open without its password and must read back "text" with it. For unprotect, the picker
 * first asks for the file's password. After that, the save dialog must start nothing when given a
 * wrong password. With the right password it must produce a copy that opens with no password.
 */
package com.valteno.app.pdfall;

import static com.valteno.app.pdfall.ToolFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.itextpdf.text.exceptions.BadPasswordException;
import com.itextpdf.text.pdf.PdfReader;
import com.valteno.app.pdfall.ui.activities.app.ChoosePDFActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** P9: protect writes a copy that opens only with the password; unprotect writes an open copy. */
@RunWith(RobolectricTestRunner.class)
public class ProtectToolTest {

    /**
     * await keeps polling until a started activity appears, so this blocks until the tool has
     * written its output.
     */
    private static String result(ChoosePDFActivity picker) throws Exception {
        return await(() -> shadowOf(picker).getNextStartedActivity()).getStringArrayListExtra("EXTRA_RESULT_LIST").get(0);
    }

    @Test
    public void protectThenUnprotect() throws Exception {
        premium();
        ChoosePDFActivity picker = choose(tile("protect-pdf"), pdf("open.pdf", null, "text"));
        // Saves under the name "locked" with password "s3cret".
        save("locked", "s3cret");
        String locked = result(picker);
        try {
            new PdfReader(locked);
            fail("opened without the password");
        } catch (BadPasswordException expected) {
        }
        assertEquals(Arrays.asList("text"), texts(locked, "s3cret"));

        picker = choose(tile("unprotect-pdf"), pdf("shut.pdf", "pw", "inside"));
        // Choosing an encrypted file for unprotect first shows a password prompt; it is the latest
        // dialog.
        Dialog prompt = ShadowDialog.getLatestDialog();
        ((TextView) prompt.findViewById(R.id.etPassword)).setText("pw");
        prompt.findViewById(R.id.primary_button).performClick();
        // Lets the prompt's work finish on the main looper so the save dialog appears.
        idle();
        // Kept in a variable because the same dialog is used for both save attempts.
        Dialog saveDialog = ShadowDialog.getLatestDialog();
        save(saveDialog, "opened", "wrong");
        // A wrong password must start no result screen.
        assertNull(shadowOf(picker).getNextStartedActivity());
        // The same dialog accepts a second try, this time with the file's real password.
        save(saveDialog, "opened", "pw");
        assertEquals(Arrays.asList("inside"), texts(result(picker), null));
    }
}
