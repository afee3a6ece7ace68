package com.valteno.app.pdfall;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * Opens a PDF (with its password, if given) and renders its pages to bitmaps through pdfbox-android.
 * A file whose password is missing or wrong opens as password-protected, with no pages.
 */
public class PdfRenderer implements Closeable {
    private PDDocument document;

    public PdfRenderer(Context context, Uri uri) throws FileNotFoundException {
        this(context, uri, "");
    }

    public PdfRenderer(Context context, Uri uri, String password) throws FileNotFoundException {
        PDFBoxResourceLoader.init(context);
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            document = PDDocument.load(in, password);
        } catch (InvalidPasswordException e) {
            document = null;
        } catch (FileNotFoundException e) {
            throw e;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean isPasswordProtected() {
        return document == null;
    }

    public int getPageCount() {
        return document == null ? 0 : document.getNumberOfPages();
    }

    /** Renders the page (0-based) at twice its size in points. */
    public Bitmap renderPage(int index) {
        try {
            return new PDFRenderer(document).renderImage(index, 2f);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Closes the loaded document and releases its resources. */
    @Override
    public void close() throws IOException {
        if (document != null) {
            document.close();
            document = null;
        }
    }
}
