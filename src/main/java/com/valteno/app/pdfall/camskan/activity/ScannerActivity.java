/*
 * Drives a three-panel flow for one page: camera, a crop preview with rotation, then filter
 * choice. stage keeps exactly one panel visible at a time. A picture from the camera or from the
 * gallery picker reaches page through showCrop, and the filter panel keeps its current result in
 * filtered. Done writes that bitmap to a cache JPEG, starts MultiEditActivity with it, and closes
 * this screen. decode, rotate, filter and openMultiEdit are static and use no state of this
 * activity.
 */
package com.valteno.app.pdfall.camskan.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Flash;
import com.valteno.app.pdfall.FilterProcessor;
import com.valteno.app.pdfall.databinding.ActivityScannerBinding;
import com.valteno.app.pdfall.ui.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Takes a page with the camera (or from the gallery), rotates it and picks a filter, then hands it to
 * MultiEditActivity; "fromCameraBtn" passes on as "fromCameraBtn1".
 */
public class ScannerActivity extends BaseActivity<Object> {
    /**
     * Kept as a field because showCrop and stage reach the panels outside onCreate.
     */
    private ActivityScannerBinding binding;
    /**
     * The page as captured or picked, replaced in turn by each rotation. Every filter starts from
     * this bitmap, never from a previous filter result.
     */
    private Bitmap page;
    /**
     * The bitmap sent onward by Done. It is reset to page each time the filter panel opens, so
     * Done with no filter tapped sends the unfiltered page.
     */
    private Bitmap filtered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScannerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.cameraView.setAudio(Audio.OFF);
        binding.cameraView.setLifecycleOwner(this);
        binding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                // The picture is decoded to a bitmap asynchronously. A null result is handled in
                // showCrop.
                result.toBitmap(bitmap -> showCrop(bitmap));
            }
        });
        binding.ivTakePicture.setOnClickListener(v -> {
            // The spinner stays visible until showCrop hides it, whatever the capture's outcome.
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.cameraView.takePicture();
        });
        binding.ivSwitchCamera.setOnClickListener(v -> binding.cameraView.toggleFacing());
        binding.ivSwitchFlash.setOnClickListener(v ->
                binding.cameraView.setFlash(binding.cameraView.getFlash() == Flash.OFF ? Flash.TORCH : Flash.OFF));
        // Only the first picked image is used. The null return only satisfies the listener's
        // return type.
        setOnImagesPickedListener(images -> {
            if (!images.isEmpty()) {
                showCrop(decode(this, images.get(0).getUri()));
            }
            return null;
        });
        // Asks the base class picker for a single image.
        binding.ivGallery.setOnClickListener(v -> openGallery(1));
        binding.ivBackCamera.setOnClickListener(v -> finish());
        // Back from crop and Retake both return to the camera panel. page keeps its value until
        // the next capture replaces it.
        binding.ivBackCrop.setOnClickListener(v -> stage(binding.lyCamera));
        binding.ivRetake.setOnClickListener(v -> stage(binding.lyCamera));
        binding.lyRotateDoc.setOnClickListener(v -> {
            // Each tap turns the page another 90 degrees clockwise, so four taps bring it back to
            // the start.
            page = rotate(page);
            binding.ivCardCrop.setImageBitmap(page);
        });
        // Shared by Continue and Done on the crop panel. Resetting filtered here drops a filter
        // chosen on an earlier visit to the filter panel.
        View.OnClickListener toFilter = v -> {
            filtered = page;
            binding.ivCardFilter.setImageBitmap(page);
            stage(binding.lyFilter);
        };
        binding.ivContinue.setOnClickListener(toFilter);
        binding.ivDone.setOnClickListener(toFilter);
        binding.ivBackFilter.setOnClickListener(v -> stage(binding.lyCrop));
        // Array position is the index given to filter, so this order must match the cases there: 0
        // original, 1, 2, 3.
        View[] filters = {binding.ivOriginal, binding.ivColor, binding.ivSharpBlack, binding.ivOcvBlack};
        for (int i = 0; i < filters.length; i++) {
            // Copied into an effectively final local, so each lambda keeps its own index.
            int index = i;
            filters[i].setOnClickListener(v -> {
                // Always filters page rather than filtered, so switching filters never stacks one
                // on another.
                filtered = filter(this, page, index);
                binding.ivCardFilter.setImageBitmap(filtered);
            });
        }
        binding.ivDoneFilter.setOnClickListener(v -> {
            // The extra reads as false when the starting intent did not set it.
            openMultiEdit(this, filtered, getIntent().getBooleanExtra("fromCameraBtn", false));
            finish();
        });
        // Starts on the camera panel regardless of the layout's initial visibility.
        stage(binding.lyCamera);
    }

    private void showCrop(Bitmap bitmap) {
        binding.progressBar.setVisibility(View.GONE);
        // The spinner is hidden first, so a failed capture or decode does not leave it running. A
        // null bitmap leaves the current panel showing.
        if (bitmap == null) {
            return;
        }
        page = bitmap;
        binding.ivCardCrop.setImageBitmap(page);
        stage(binding.lyCrop);
    }

    private void stage(View shown) {
        // Shows the given panel and hides the other two. A view outside these three would hide all
        // of them.
        for (View panel : new View[]{binding.lyCamera, binding.lyCrop, binding.lyFilter}) {
            panel.setVisibility(panel == shown ? View.VISIBLE : View.GONE);
        }
    }

    public static Bitmap decode(Activity activity, Uri uri) {
        // The stream is closed after decoding. An IOException from opening or closing is rethrown
        // unchecked, and data that is not an image decodes to null.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    static Bitmap rotate(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        // Returns a new bitmap with width and height swapped. The final true asks for filtering
        // while transforming.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** The scan filters in their button order: original, colour, sharp black, black and white. */
    static Bitmap filter(Activity activity, Bitmap bitmap, int index) {
        // A new processor is made for each call. Index 1 maps to the eighth filter, 2 to the first
        // and 3 to the tenth. 0 and any other value return the input bitmap itself.
        FilterProcessor filters = new FilterProcessor();
        switch (index) {
            case 1: return filters.applyEighthFilter(activity, bitmap);
            case 2: return filters.applyFirstFilter(activity, bitmap);
            case 3: return filters.applyTenthFilter(activity, bitmap);
            default: return bitmap;
        }
    }

    /** Writes the page into the cache and opens MultiEditActivity on it, for a new group. */
    static void openMultiEdit(Activity activity, Bitmap page, boolean fromCameraBtn) {
        // The file goes in the app cache under a millisecond-timestamped name, and the page is
        // written as JPEG at quality 100.
        File file = new File(activity.getCacheDir(), "scan_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            page.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        ArrayList<String> images = new ArrayList<>();
        // The page is passed as a file URI string in a one-element list.
        images.add(Uri.fromFile(file).toString());
        activity.startActivity(new Intent(activity, MultiEditActivity.class).putExtra("isFromCamera", true)
                .putExtra("fromCameraBtn1", fromCameraBtn).putExtra("group_name", "").putStringArrayListExtra("imageList", images));
    }
}
