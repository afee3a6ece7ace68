package com.valteno.app.pdfall;

import android.app.Activity;

import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Writes the images (model.Image items, the file path in their name) as a PDF in the cache folder,
 * one A4 page each with the image scaled to fit and centred, encrypted when a password is given.
 */
public class PdfCreator {

    /** Returns the written file's path, or null when it could not be written. */
    public String createPdf(Activity activity, List<Object> images, String fileName, String password, String unused) {
        File out = new File(activity.getCacheDir(), fileName);
        FileOutputStream stream = null;
        try {
            Document document = new Document(PageSize.A4, 0, 0, 0, 0);
            stream = new FileOutputStream(out);
            PdfWriter writer = PdfWriter.getInstance(document, stream);
            if (password != null && !password.isEmpty()) {
                writer.setEncryption(password.getBytes(), password.getBytes(),
                        PdfWriter.ALLOW_PRINTING | PdfWriter.ALLOW_COPY, PdfWriter.ENCRYPTION_AES_128);
            }
            document.addCreator(activity.getString(R.string.app_name));
            document.open();
            Rectangle page = PageSize.A4;
            for (Object item : images) {
                Image image = Image.getInstance(((com.valteno.app.pdfall.model.Image) item).getName());
                image.scaleToFit(page.getWidth(), page.getHeight());
                image.setAbsolutePosition((page.getWidth() - image.getScaledWidth()) / 2,
                        (page.getHeight() - image.getScaledHeight()) / 2);
                document.newPage();
                document.add(image);
            }
            document.close();
            return out.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
            out.delete();
            return null;
        }
    }
}
