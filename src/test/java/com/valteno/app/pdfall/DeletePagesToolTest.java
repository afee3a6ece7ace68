/*
 * Opens the organize screen in delete mode on a three-page PDF, selects the middle page and taps
 * delete, expecting the saved copy to keep only pages one and three.
 */
package com.valteno.app.pdfall;

import static com.valteno.app.pdfall.ToolFlow.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.valteno.app.pdfall.ui.activities.app.OrganizePDFActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;

/** P2, delete mode: the selected page is left out of the saved copy. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeletePagesToolTest {

    @Test
    public void deleteLeavesOutTheSelectedPage() throws Exception {
        // Page texts P1 to P3 let the result be checked by content rather than by page count.
        OrganizePDFActivity screen = organize("delete-pdf", pdf("book.pdf", null, "P1", "P2", "P3"));
        // Adapter position 1 is the second page, P2; the tap selects it.
        screen.getRecyclerView().findViewHolderForAdapterPosition(1).itemView.performClick();
        screen.findViewById(R.id.navigationBar).findViewWithTag("delete").performClick();

        assertEquals(Arrays.asList("P1", "P3"), texts(organized(screen), null));
    }
}
