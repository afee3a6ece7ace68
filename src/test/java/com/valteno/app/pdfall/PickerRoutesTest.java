/*
 * Checks the picker's routes for three tools. An unencrypted and an encrypted PDF are written
 * first. listed opens the picker for a tile and returns the paths in its displayList. Protect must
 * show only the unencrypted file and unprotect only the encrypted one. For signing, choosing a
 * file must start DocumentEditorActivity with focus_tool "signature" and the file's path, and the
 * picker must finish.
 */
package com.valteno.app.pdfall;

import static com.valteno.app.pdfall.ToolFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valteno.app.pdfall.editor.DocumentEditorActivity;
import com.valteno.app.pdfall.ui.activities.app.ChoosePDFActivity;
import com.valteno.app.pdfall.ui.activities.app.models.ModelFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Collections;
import java.util.List;

/** P1: protect lists only open files and unprotect only locked ones; signing opens the editor on the picked file. */
@RunWith(RobolectricTestRunner.class)
public class PickerRoutesTest {

    /**
     * Reads displayList right after start, so the list must already be filled by then.
     */
    private static List<String> listed(String tile) throws Exception {
        ChoosePDFActivity picker = start(tile(tile));
        return picker.displayList.stream().map(ModelFile::getPath).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void protectListsOpenFilesUnprotectLockedOnesAndSignOpensTheEditor() throws Exception {
        File open = pdf("open.pdf", null, "a");
        File locked = pdf("locked.pdf", "pw", "b");
        // singletonList means exactly one entry: the locked file must not be listed for
        // protection.
        assertEquals(Collections.singletonList(open.getPath()), listed("protect-pdf"));
        assertEquals(Collections.singletonList(locked.getPath()), listed("unprotect-pdf"));

        ChoosePDFActivity picker = choose(tile("add-sign-pdf"), open);
        Intent editor = shadowOf(picker).getNextStartedActivity();
        assertEquals(DocumentEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("signature", editor.getStringExtra("focus_tool"));
        assertEquals(open.getPath(), editor.getStringExtra("path"));
        // The picker finishes itself once it has handed the file to the editor.
        assertTrue(picker.isFinishing());
    }
}
