/*
 * Writes two blank PNG images into the external Pictures folder, unlocks premium through ToolFlow
 * and runs the images-to-PDF tool twice. Each run goes from the tool tile through the folder
 * picker and the convert button to the save dialog. It then counts the pages of the written PDF
 * with iText's PdfReader, expecting one page per picked image.
 */
package com.valteno.app.pdfall;

import static com.valteno.app.pdfall.ToolFlow.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.GridView;

import com.itextpdf.text.pdf.PdfReader;
import com.valteno.app.pdfall.ui.activities.folderviewer.FolderViewActivity;
import com.valteno.app.pdfall.ui.activities.imagetopdf.ImageToPDFActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** P6: the images-to-PDF tile opens the folder picker; two picked images become a two-page PDF. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagesToPdfToolTest {

    @Test
    public void twoPickedImagesGiveTwoPages() throws Exception {
        File pictures = new File(Environment.getExternalStorageDirectory(), "Pictures");
        pictures.mkdirs();
        for (int i = 0; i < 2; i++) {
            // i = 0 writes 0.png at 60x40 and i = 1 writes 1.png at 60x80, so the two pictures
            // differ in height.
            ImageIO.write(new BufferedImage(60, 40 + 40 * i, BufferedImage.TYPE_INT_RGB), "png", new File(pictures, i + ".png"));
        }
        premium();
        // Picking grid positions 0 and 1 gives a two-page file.
        assertEquals(2, convert("album", 0, 1));
        // a later visit starts without the earlier picks
        assertEquals(1, convert("single", 0));
    }

    /**
     * Returns the page count of the PDF produced from the grid positions in picks; name is passed
     * on to the save dialog.
     */
    private static int convert(String name, int... picks) throws Exception {
        ImageToPDFActivity screen = start(tile("image-to-pdf"));
        Intent pick = shadowOf(screen).getNextStartedActivity();
        FolderViewActivity picker = start(pick);
        ViewGroup root = picker.findViewById(android.R.id.content);
        // The grid is found by position: the second child of the first child under the content
        // root, so a change in the picker's layout order breaks this lookup.
        GridView grid = (GridView) ((ViewGroup) root.getChildAt(0)).getChildAt(1);
        for (int i : picks) {
            grid.performItemClick(null, i, 0);
        }
        ((ViewGroup) root.getChildAt(0)).getChildAt(0).performClick();
        // Robolectric does not pass a result between activities, so the picker's result is handed
        // back to the tool screen by hand, matched to the pick intent it started.
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        screen.findViewById(R.id.btnConvertToPDF).performClick();
        save(name, null);
        // Waits until the screen starts its result activity; the first path in EXTRA_RESULT_LIST
        // is the written PDF.
        String out = await(() -> shadowOf(screen).getNextStartedActivity()).getStringArrayListExtra("EXTRA_RESULT_LIST").get(0);
        return new PdfReader(out).getNumberOfPages();
    }
}
