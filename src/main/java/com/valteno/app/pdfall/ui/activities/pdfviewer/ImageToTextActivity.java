/*
 * Takes a bitmap left in a shared static slot, or else asks the gallery for one image, and shows
 * it. Text recognition runs on a background thread and the result goes into a view that can be
 * copied or shared. The slot is cleared as soon as it is read, so a later opening of this screen
 * does not pick up the same bitmap. The gallery listener replaces the bitmap and calls scan again,
 * so scan is the single entry point for both sources.
 */
package com.valteno.app.pdfall.ui.activities.pdfviewer;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.valteno.app.pdfall.EditorSelection;
import com.valteno.app.pdfall.camskan.activity.ScannerActivity;
import com.valteno.app.pdfall.databinding.ActivityImgToTextBinding;
import com.valteno.app.pdfall.ui.base.BaseActivity;

/**
 * Shows the bitmap handed over in EditorSelection.ocrBitmap (taken once), or else an image picked from the gallery, and
 * the text recognised in it.
 */
public class ImageToTextActivity extends BaseActivity<Object> {
    private ActivityImgToTextBinding binding;
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImgToTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bitmap = EditorSelection.ocrBitmap;
        EditorSelection.ocrBitmap = null;
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivRescanImg.setOnClickListener(v -> scan());
        binding.ivCopyTxt.setOnClickListener(v -> ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("text", binding.tvOcrTxt.getText())));
        binding.ivShareTxt.setOnClickListener(v -> startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND)
                .setType("text/plain").putExtra(Intent.EXTRA_TEXT, binding.tvOcrTxt.getText().toString()), null)));
        setOnImagesPickedListener(images -> {
            if (!images.isEmpty()) {
                // Only the first picked image is used; scan asks the gallery for at most one
                // anyway.
                bitmap = ScannerActivity.decode(this, images.get(0).getUri());
                scan();
            }
            return null;
        });
        // With no handed-over bitmap, this first scan opens the gallery instead of recognising
        // anything.
        scan();
    }

    private void scan() {
        // Without a bitmap, recognition waits: the gallery is opened for one image, and the pick
        // listener calls scan again.
        if (bitmap == null) {
            openGallery(1);
            return;
        }
        binding.ivPreviewImg.setImageBitmap(bitmap);
        showLoading();
        // Recognition runs off the main thread. Hiding the loading dialog and setting the text are
        // posted back with runOnUiThread, because views may only be touched on the UI thread.
        new Thread(() -> {
            String text = TextRecognizer.recognize(bitmap);
            runOnUiThread(() -> {
                hideLoading();
                binding.tvOcrTxt.setText(text);
            });
        }).start();
    }
}
