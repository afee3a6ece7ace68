/*
 * splitUri and splitFile open a PdfReader from a content URI or a file path and pass it, with a
 * base name, to split. split reads each comma-separated entry as N or N-M, copies those pages into
 * a new PdfCopy document per entry, and collects the paths it wrote. A source that cannot be read
 * gives an empty list. An entry that fails while being written is deleted and left out, so the
 * list holds only finished files.
 */
package com.valteno.app.pdfall;

import android.app.Activity;
import android.net.Uri;

import com.itextpdf.text.Document;
import com.itextpdf.text.pdf.PdfCopy;
import com.itextpdf.text.pdf.PdfReader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Splits a PDF by a page list such as "1,2,5-7,": every entry, a page or a range of pages, becomes
 * one file NAME_ENTRY.pdf in the cache folder. Entries outside the document are skipped.
 */
public class PdfSplitter {
    private final Activity activity;

    public PdfSplitter(Activity activity) {
        this.activity = activity;
    }

    public ArrayList<String> splitUri(Uri uri, String pages) {
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            // The URI's last path segment serves as the file name for the output files.
            return split(new PdfReader(in), uri.getLastPathSegment(), pages);
        } catch (IOException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public ArrayList<String> splitFile(String path, String pages) {
        try {
            return split(new PdfReader(path), new File(path).getName(), pages);
        } catch (IOException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    private ArrayList<String> split(PdfReader reader, String fileName, String pages) {
        ArrayList<String> outputPaths = new ArrayList<>();
        String baseName = fileName.replaceFirst("(?i)\\.pdf$", "");
        int pageCount = reader.getNumberOfPages();
        for (String entry : pages.split(",")) {
            // " 5-7" gives from 5 and to 7, and "3" gives 3 to 3. The empty entry after a trailing
            // comma fails to parse and is skipped.
            String[] bounds = entry.trim().split("-");
            int from;
            int to;
            try {
                from = Integer.parseInt(bounds[0].trim());
                to = bounds.length > 1 ? Integer.parseInt(bounds[1].trim()) : from;
            } catch (NumberFormatException e) {
                continue;
            }
            // With 6 pages, "5-7" is dropped because 7 > 6, and so are "0" and "4-2".
            if (from < 1 || to > pageCount || from > to) {
                continue;
            }
            // The name uses the trimmed entry text, so "5-7" gives NAME_5-7.pdf. A repeated entry
            // overwrites the earlier file, and its path is listed twice.
            File out = new File(activity.getCacheDir(), baseName + "_" + entry.trim() + ".pdf");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                Document document = new Document();
                PdfCopy copy = new PdfCopy(document, stream);
                document.open();
                for (int page = from; page <= to; page++) {
                    copy.addPage(copy.getImportedPage(reader, page));
                }
                document.close();
                outputPaths.add(out.getPath());
            } catch (Exception e) {
                e.printStackTrace();
                out.delete();
            }
        }
        // The reader is closed only after all entries, since every entry imports its pages from
        // this same reader.
        reader.close();
        return outputPaths;
    }
}
