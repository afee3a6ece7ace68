// Stand-in for pdfium-android's PdfiumCore (native pdfium can't load here): opens and draws pages
// through pdfbox-android, with the members this app calls.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.ParcelFileDescriptor;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import com.tom_roush.pdfbox.rendering.PDFRenderer;
import java.io.FileInputStream;
import java.io.IOException;

public class PdfiumCore {
    public PdfiumCore(Context context) {
        PDFBoxResourceLoader.init(context);
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        try {
            return new PdfDocument(PDDocument.load(new FileInputStream(fd.getFileDescriptor()),
                    password == null ? "" : password));
        } catch (InvalidPasswordException e) {
            throw new PdfPasswordException(e.getMessage());
        }
    }

    public int getPageCount(PdfDocument doc) {
        return doc.document.getNumberOfPages();
    }

    // pdfbox reads pages on demand; nothing to open.
    public void openPage(PdfDocument doc, int pageIndex) {
    }

    // Shrunken getPageWidthPoint: page width in points, as displayed (rotation applied).
    public int h(PdfDocument doc, int pageIndex) {
        return (int) side(doc, pageIndex, true);
    }

    // Shrunken getPageHeightPoint.
    public int e(PdfDocument doc, int pageIndex) {
        return (int) side(doc, pageIndex, false);
    }

    private static float side(PdfDocument doc, int pageIndex, boolean width) {
        PDPage page = doc.document.getPage(pageIndex);
        boolean upright = page.getRotation() % 180 == 0;
        return upright == width ? page.getCropBox().getWidth() : page.getCropBox().getHeight();
    }

    // Draws the page into the given area of bitmap.
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
            int drawSizeX, int drawSizeY, boolean renderAnnot) throws IOException {
        PDFRenderer renderer = new PDFRenderer(doc.document);
        if (!renderAnnot) {
            renderer.setAnnotationsFilter(a -> false);
        }
        // Pdfium draws straight into the target bitmap. This stub renders the page with pdfbox
        // into a separate bitmap and stretches it into the rectangle. The scale makes that bitmap
        // drawSizeX wide: a 612-point page at drawSizeX 1224 gives a scale of 2.
        Bitmap page = renderer.renderImage(pageIndex, drawSizeX / side(doc, pageIndex, true));
        new Canvas(bitmap).drawBitmap(page, null,
                new Rect(startX, startY, startX + drawSizeX, startY + drawSizeY), null);
        page.recycle();
    }

    public void closeDocument(PdfDocument doc) throws IOException {
        doc.document.close();
    }
}
