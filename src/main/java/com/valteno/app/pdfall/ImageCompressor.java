/*
 * Shrinks a PDF in place by re-encoding its JPEG images with iText and Android's bitmap codec.
 * compress walks every object in the cross-reference table. It decodes each DCTDecode image stream
 * to a Bitmap, compresses it again at the given quality, and stores the new bytes in the same
 * stream. A PdfStamper then writes the changed reader to a .tmp file beside the original with full
 * compression, and that file is renamed over the source.
 */
package com.valteno.app.pdfall;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.itextpdf.text.pdf.PRStream;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfObject;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Re-encodes the JPEG images of a PDF at the given quality (0-100) and rewrites the file in place;
 * an encrypted file keeps its encryption.
 */
public final class ImageCompressor {
    private ImageCompressor() {
    }

    public static void compress(String pdfPath, String password, int quality) throws Exception {
        // A null or empty password opens the file without one; any other password is passed to
        // PdfReader as bytes.
        PdfReader reader = new PdfReader(pdfPath, password == null || password.isEmpty() ? null : password.getBytes());
        for (int i = 0; i < reader.getXrefSize(); i++) {
            PdfObject object = reader.getPdfObject(i);
            if (object == null || !object.isStream()) {
                continue;
            }
            PRStream stream = (PRStream) object;
            // Only image streams whose FILTER is a single DCTDecode name are touched; a filter
            // array such as Flate then DCT gives no name and is skipped.
            if (!PdfName.IMAGE.equals(stream.getAsName(PdfName.SUBTYPE))
                    || !PdfName.DCTDECODE.equals(stream.getAsName(PdfName.FILTER))) {
                continue;
            }
            // The raw bytes are the stored JPEG data; anything BitmapFactory cannot decode yields
            // null, and that stream keeps its original data.
            byte[] bytes = PdfReader.getStreamBytesRaw(stream);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap == null) {
                continue;
            }
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, jpeg);
            // Frees each image's pixels before the next is decoded, so only one decoded image is
            // held at a time.
            bitmap.recycle();
            // NO_COMPRESSION stores the new JPEG bytes as they are. FILTER is set back to
            // DCTDecode so readers still treat the stream as a JPEG.
            stream.setData(jpeg.toByteArray(), false, PRStream.NO_COMPRESSION);
            stream.put(PdfName.FILTER, PdfName.DCTDECODE);
        }
        // Output goes to pdfPath + ".tmp" so the original stays as it is until the stamper has
        // finished; on failure the temp file is deleted and the exception rethrown.
        File temp = new File(pdfPath + ".tmp");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(temp);
            PdfStamper stamper = new PdfStamper(reader, out);
            stamper.setFullCompression();
            stamper.close();
        } catch (Exception e) {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            temp.delete();
            throw e;
        } finally {
            // The reader is closed on success and on failure alike, once the stamper is done with
            // it.
            reader.close();
        }
        // Reached only after a successful write, so the original is replaced only by a complete
        // file.
        temp.renameTo(new File(pdfPath));
    }
}
