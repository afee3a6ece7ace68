package com.valteno.app.pdfall;

import static com.valteno.app.pdfall.ToolFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.recyclerview.widget.RecyclerView;

import com.valteno.app.pdfall.ui.activities.app.ChoosePDFActivity;
import com.valteno.app.pdfall.ui.activities.app.PDFToImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** P3: the picker refuses a file that doesn't open; for a good one every page becomes an image in the gallery. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfToImagesToolTest {
    /** The gallery: each inserted image is a file. */
    public static class Gallery extends ContentProvider {
        /**
         * Static, so the test reads it without holding the provider instance; a copy-on-write list
         * lets the test poll it while the saving thread adds to it.
         */
        static final List<File> images = new CopyOnWriteArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) {
            // Only records where the image will go; the file itself is created later, when
            // openFile is called with MODE_CREATE.
            images.add(new File(getContext().getCacheDir(), values.getAsString("_display_name")));
            // The URI ends in the new entry's index: the first insert gives ".../0" and the third
            // gives ".../2".
            return Uri.withAppendedPath(uri, String.valueOf(images.size() - 1));
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Parses the index back out of the last path segment; a segment that is not a number
            // throws NumberFormatException rather than FileNotFoundException.
            return ParcelFileDescriptor.open(images.get(Integer.parseInt(uri.getLastPathSegment())),
                    ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_WRITE_ONLY);
        }
        /**
         * The remaining provider operations are stubs: the tool only inserts and writes.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        @Override public String getType(Uri u) { return null; }
    }

    @Test
    public void aBrokenFileIsRefusedAndEveryPageOfAGoodOneIsSavedAsAnImage() throws Exception {
        // "media" is MediaStore's authority, so the app's gallery inserts and writes reach
        // Gallery.
        Robolectric.setupContentProvider(Gallery.class, "media");
        File broken = pdf("broken.pdf", null, "x");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            out.write("not a pdf".getBytes());
        }
        // A file that does not open as a PDF must start no next screen and show the encrypted_pdf
        // message as a toast.
        ChoosePDFActivity picker = choose(tile("pdf-to-image"), broken);
        assertNull(shadowOf(picker).getNextStartedActivity());
        assertEquals(picker.getString(R.string.encrypted_pdf), ShadowToast.getTextOfLatestToast());

        picker = choose(tile("pdf-to-image"), pdf("deck.pdf", null, "1", "2", "3"));
        PDFToImageActivity screen = start(shadowOf(picker).getNextStartedActivity());
        RecyclerView grid = screen.findViewById(R.id.recycler_view);
        // The lambda yields null until the grid has an adapter; the expected count is one item per
        // page, so 3.
        assertEquals(3, (int) await(() -> grid.getAdapter() == null ? null : grid.getAdapter().getItemCount()));

        // Saving starts here; the images are counted only after it.
        screen.findViewById(R.id.saveImageLayout).performClick();
        // each image is inserted first and written after, on the saving thread
        await(() -> Gallery.images.size() == 3 && Gallery.images.stream().allMatch(image -> image.length() > 0));
    }
}
