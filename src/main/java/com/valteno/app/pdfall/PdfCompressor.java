package com.valteno.app.pdfall;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PRStream;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfObject;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a PDF in place: its JPEG images are encoded again at the given quality where that makes
 * them smaller, and the file is rewritten with full compression, under the same password if any.
 */
public class PdfCompressor {
    public static void compress(String path, String password, int quality) throws IOException, DocumentException {
        boolean locked = password != null && !password.isEmpty();
        PdfReader reader = locked ? new PdfReader(path, password.getBytes()) : new PdfReader(path);
        for (int i = 0; i < reader.getXrefSize(); i++) {
            PdfObject object = reader.getPdfObject(i);
            if (object == null || !object.isStream()) {
                continue;
            }
            PRStream stream = (PRStream) object;
            if (!PdfName.IMAGE.equals(stream.getAsName(PdfName.SUBTYPE)) || !PdfName.DCTDECODE.equals(stream.getAsName(PdfName.FILTER))) {
                continue;
            }
            byte[] jpeg = PdfReader.getStreamBytesRaw(stream);
            Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            if (bitmap == null) {
                continue;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            if (out.size() < jpeg.length) {
                stream.setData(out.toByteArray(), false);
                stream.put(PdfName.FILTER, PdfName.DCTDECODE);
            }
        }
        File temp = new File(path + ".tmp");
        PdfStamper stamper = new PdfStamper(reader, new FileOutputStream(temp));
        if (locked) {
            stamper.setEncryption(password.getBytes(), password.getBytes(), 2068, PdfWriter.ENCRYPTION_AES_128);
        }
        stamper.setFullCompression();
        stamper.close();
        reader.close();
        if (!temp.renameTo(new File(path))) {
            throw new IOException("cannot replace " + path);
        }
    }
}
