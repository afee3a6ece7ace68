/*
 * Edits one picked page before it joins a multi-page scan. The original bitmap stays in page and
 * is changed only by rotation. The filter and brightness are applied afresh by edited() on every
 * redraw and once more at done, so repeated edits never stack.
 */
package com.valteno.app.pdfall.camskan.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.valteno.app.pdfall.FilterProcessor;
import com.valteno.app.pdfall.databinding.ActivityCropDocumentBinding;
import com.valteno.app.pdfall.ui.base.BaseActivity;

/**
 * Opens with the gallery picker (it is started with no image); the picked page can be rotated,
 * filtered and brightened, then goes to MultiEditActivity. Retake picks again; add new scan opens
 * the camera.
 */
public class CropDocumentActivity extends BaseActivity<Object> {
    private ActivityCropDocumentBinding binding;
    private Bitmap page;
    private int filter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCropDocumentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only the first picked image is used; an empty pick keeps the current page and preview.
        setOnImagesPickedListener(images -> {
            if (!images.isEmpty()) {
                page = ScannerActivity.decode(this, images.get(0).getUri());
                show();
            }
            return null;
        });
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivRetake.setOnClickListener(v -> openGallery(1));
        binding.ivAddNewScan.setOnClickListener(v -> startActivity(new Intent(this, ScannerActivity.class)));
        binding.lyRotateDoc.setOnClickListener(v -> {
            // Rotation replaces page itself, so it is kept through later filter or brightness
            // changes.
            page = ScannerActivity.rotate(page);
            show();
        });
        // A tile's position in this array is the filter index passed to ScannerActivity.filter: 0
        // for ivOriginal through 3 for ivOcvBlack.
        View[] filters = {binding.ivOriginal, binding.ivColor, binding.ivSharpBlack, binding.ivOcvBlack};
        for (int i = 0; i < filters.length; i++) {
            int index = i;
            filters[i].setOnClickListener(v -> {
                filter = index;
                show();
            });
        }
        // The 0..200 range with 100 in the middle maps to offsets -100..100 in edited(), so the
        // starting value leaves brightness unchanged. The listener is attached afterwards, so
        // setting 100 triggers no redraw.
        binding.seekBarBrightness.setMax(200);
        binding.seekBarBrightness.setProgress(100);
        binding.seekBarBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                show();
            }
            public void onStartTrackingTouch(SeekBar seekBar) { }
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });
        binding.ivDone.setOnClickListener(v -> {
            // The result is rebuilt from page and handed on, and this screen then closes.
            ScannerActivity.openMultiEdit(this, edited(), false);
            finish();
        });
        openGallery(1);
    }

    private void show() {
        // Filter taps or brightness moves made before an image arrives do nothing.
        if (page != null) {
            binding.ivPreviewCrop.setImageBitmap(edited());
        }
    }

    /** The page through the chosen filter, with the brightness bar's offset (-100..100) added. */
    private Bitmap edited() {
        Bitmap source = ScannerActivity.filter(this, page, filter);
        // E.g. progress 150 gives offset 50. The matrix keeps each channel, adds 50 to red, green
        // and blue, and leaves alpha as it is.
        float offset = binding.seekBarBrightness.getProgress() - 100;
        ColorMatrix matrix = new ColorMatrix(new float[]{1, 0, 0, 0, offset, 0, 1, 0, 0, offset, 0, 0, 1, 0, offset, 0, 0, 0, 1, 0});
        return FilterProcessor.apply(source, matrix);
    }
}
