/*
 * Opens the reorder tool on a three-page PDF through ToolFlow's organize helper. It moves a page
 * by calling the screen's own drag callback and reads back the page texts of the saved file.
 */
package com.valteno.app.pdfall;

import static com.valteno.app.pdfall.ToolFlow.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.valteno.app.pdfall.ui.activities.app.OrganizePDFActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;

/** P1 + P2: a page tool picks the file, then the organize screen saves the pages in the new order. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrganizeToolTest {

    @Test
    public void reorderWritesThePagesInTheNewOrder() throws Exception {
        OrganizePDFActivity screen = organize("reorder-pdf", pdf("book.pdf", null, "P1", "P2", "P3"));
        RecyclerView grid = screen.getRecyclerView();
        // The callback's onMove is called directly rather than by dragging. Moving position 2 to
        // position 0 puts P3 first and shifts P1 and P2 down one, as asserted below. The nested
        // inner classes need their enclosing instances, hence screen.new and the chained .new.
        screen.new PdfRenderTask().new PageMoveCallback(screen).onMove(grid,
                grid.findViewHolderForAdapterPosition(2), grid.findViewHolderForAdapterPosition(0));

        assertEquals(Arrays.asList("P3", "P1", "P2"), texts(organized(screen), null));
    }
}
