/*
 * Runs the organize screen in extract mode on a three-page PDF. Saving with nothing chosen must
 * only show the select-pages toast, and choosing pages must produce a file of exactly those pages.
 */
package com.valteno.app.pdfall;

import static com.valteno.app.pdfall.ToolFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.valteno.app.pdfall.ui.activities.app.OrganizePDFActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** P2, extract mode: nothing selected asks for pages; the selected pages become the new file. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExtractPagesToolTest {

    @Test
    public void onlyTheSelectedPagesAreExtracted() throws Exception {
        OrganizePDFActivity screen = organize("extract-pdf", pdf("book.pdf", null, "P1", "P2", "P3"));
        screen.findViewById(R.id.navigationBar).findViewWithTag("save").performClick();
        assertEquals(screen.getString(R.string.please_select_pages), ShadowToast.getTextOfLatestToast());
        // No dialog may open while the selection is empty.
        assertNull(ShadowDialog.getLatestDialog());

        // Selecting page 3 before page 1 checks that the output keeps document order rather than
        // tap order.
        screen.getRecyclerView().findViewHolderForAdapterPosition(2).itemView.performClick();
        screen.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Arrays.asList("P1", "P3"), texts(organized(screen), null));
    }
}
