/*
 * write builds a table PDF from string rows. export then either hands that file to the print
 * framework or leaves it in the Downloads subfolder and shows its path in a toast. write pads
 * every row to the widest row's column count and repeats the first row as a header on each page.
 * For printing, the file goes in the cache folder and FileAdapter streams its bytes unchanged into
 * the print job. Any exception while the folder or file is made shows a toast with the message and
 * returns before printing.
 */
package com.valteno.app.pdfall;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.widget.Toast;

import com.itextpdf.text.Document;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Lays rows of text out as a PDF table, then prints it or keeps it in Downloads/&lt;app name&gt;/ and says where.
 */
public final class PdfExporter {

    /**
     * The private constructor leaves the class usable only through its static methods.
     */
    private PdfExporter() {
    }

    public static void export(Activity activity, ArrayList<List<String>> rows, String title, boolean isPrint,
                              PrintAttributes.MediaSize mediaSize, Rectangle pageSize) {
        File file;
        try {
            File dir = isPrint ? activity.getCacheDir() : new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS), activity.getString(R.string.app_name));
            dir.mkdirs();
            // The millisecond suffix gives repeated exports of one title distinct names, e.g.
            // Report_<millis>.pdf, unless two are made in the same millisecond.
            file = new File(dir, title + "_" + System.currentTimeMillis() + ".pdf");
            write(rows, pageSize, file);
        } catch (Exception e) {
            Toast.makeText(activity, activity.getString(R.string.app_name) + ": " + e.getMessage(), Toast.LENGTH_LONG).show();
            return;
        }
        if (isPrint) {
            PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
            printManager.print(title, new FileAdapter(file, title),
                    new PrintAttributes.Builder().setMediaSize(mediaSize).build());
        } else {
            Toast.makeText(activity, file.getPath(), Toast.LENGTH_LONG).show();
        }
    }

    static void write(List<List<String>> rows, Rectangle pageSize, File file) throws Exception {
        // Starts at 1, so an empty rows list still makes a one-column table rather than one with
        // zero columns.
        int columns = 1;
        for (List<String> row : rows) {
            columns = Math.max(columns, row.size());
        }
        Document document = new Document(pageSize);
        try (OutputStream out = new FileOutputStream(file)) {
            PdfWriter.getInstance(document, out);
            document.open();
            PdfPTable table = new PdfPTable(columns);
            table.setWidthPercentage(100);
            // The first row is repeated as a header on every page; with no rows there is no
            // header.
            table.setHeaderRows(rows.isEmpty() ? 0 : 1);
            for (List<String> row : rows) {
                for (int i = 0; i < columns; i++) {
                    // Short rows are padded with empty cells so each row fills exactly columns
                    // cells. With row sizes 3 and 1, the second row gets two blanks; without them,
                    // the next row's cells would shift into its place.
                    table.addCell(i < row.size() ? row.get(i) : "");
                }
            }
            document.add(table);
            document.close();
        }
    }

    private static final class FileAdapter extends PrintDocumentAdapter {
        private final File file;
        private final String name;

        FileAdapter(File file, String name) {
            this.file = file;
            this.name = name;
        }

        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancel,
                             LayoutResultCallback callback, Bundle extras) {
            // The page count is left unknown, and true reports that the layout changed.
            callback.onLayoutFinished(new PrintDocumentInfo.Builder(name)
                    .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true);
        }

        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancel,
                            WriteResultCallback callback) {
            try (InputStream in = new FileInputStream(file);
                 OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // The whole file is sent whatever pages were asked for, so ALL_PAGES is reported.
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            } catch (Exception e) {
                callback.onWriteFailed(e.getMessage());
            }
        }
    }
}
