/*
 * Static helpers for the PDF tools: saveImage writes one bitmap as a JPEG into a folder,
 * saveImagesToGallery inserts each bitmap into MediaStore as a new picture, and showToast,
 * showMessage and dismissMessage put short text on screen. The only shared state is the message
 * field. It holds the snackbar from the last showMessage call so dismissMessage can close it, and
 * that snackbar's dismiss callback clears it.
 */
package com.valteno.app.pdfall;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Image saving and short messages for the PDF tools.
 */
public final class FileUtils3 {
    /**
     * The snackbar from the latest showMessage call, or null once dismissed; one field serves
     * every activity that calls these helpers.
     */
    private static Snackbar message;

    private FileUtils3() {
    }

    /** Writes the bitmap as a JPEG into dir and returns the file name. */
    public static String saveImage(File dir, Bitmap bitmap, String name) {
        // If the folder can't be made, opening the stream fails with an IOException, which is
        // rethrown unchecked.
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name))) {
            // Quality 100 gives the least JPEG compression; an existing file of the same name is
            // overwritten.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return name;
    }

    /** Adds each bitmap to the gallery as a JPEG under Pictures. */
    public static void saveImagesToGallery(Context context, ArrayList<Bitmap> bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            ContentValues values = new ContentValues();
            // Each picture is named from System.nanoTime plus ".jpg"; no title from the caller is
            // used.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, System.nanoTime() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** Shows text in a snackbar over the activity until it times out or dismissMessage. */
    public static void showMessage(Activity activity, String text) {
        // Each call replaces the field, so dismissMessage only closes the newest snackbar; an
        // older one still on screen runs out on its own timeout.
        message = Snackbar.make(activity.findViewById(android.R.id.content), text, Snackbar.LENGTH_LONG);
        message.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar shown, int event) {
                // The identity check keeps a late dismissal of an older snackbar from clearing the
                // field while a newer one is showing.
                if (message == shown) {
                    message = null;
                }
            }
        });
        message.show();
    }

    public static void dismissMessage(Activity activity) {
        if (message != null) {
            message.dismiss();
            // Cleared at once; when the dismiss callback runs later, the field no longer equals
            // that snackbar, so the callback leaves it alone.
            message = null;
        }
    }

    /**
     * Milliseconds since the epoch, unlike the seconds that FileOperations stores in the history.
     */
    public static long currentTime() {
        return System.currentTimeMillis();
    }
}
