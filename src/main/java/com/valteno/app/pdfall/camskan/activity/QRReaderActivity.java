/*
 * Scans live camera frames for a barcode and, on the first hit, shows the decoded text in a dialog
 * with web search and share actions. The frame processor runs off the UI thread and posts the text
 * to the UI thread. A volatile flag is set on a hit and cleared when the dialog is dismissed.
 * While it is set, frames are skipped, so one scan opens one dialog.
 */
package com.valteno.app.pdfall.camskan.activity;

import android.app.Dialog;
import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.size.Size;
import com.valteno.app.pdfall.databinding.ActivityQrreaderBinding;
import com.valteno.app.pdfall.databinding.BarcodeResultDialogBinding;
import com.valteno.app.pdfall.ui.base.BaseActivity;

/**
 * Reads codes from the camera preview (added into fl_camera) and shows the first one found with
 * search and share.
 */
public class QRReaderActivity extends BaseActivity<Object> {
    /**
     * Written from the frame-processing thread and from the UI thread's dismiss listener, hence
     * volatile.
     */
    private volatile boolean showing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityQrreaderBinding binding = ActivityQrreaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        // The camera view is created in code and placed in the layout's container.
        // setLifecycleOwner ties opening and closing the camera to this activity's lifecycle.
        CameraView camera = new CameraView(this);
        binding.flCamera.addView(camera);
        camera.setAudio(Audio.OFF);
        camera.setLifecycleOwner(this);
        // A single reader with no hints is reused for every frame, so it tries each format it
        // supports.
        MultiFormatReader reader = new MultiFormatReader();
        camera.addFrameProcessor(frame -> {
            // Frames whose data is not a byte array are skipped, because the luminance source
            // below needs raw bytes.
            if (showing || frame.getDataClass() != byte[].class) {
                return;
            }
            Size size = frame.getSize();
            try {
                // The crop covers the whole frame (offset 0,0, full width and height) and is not
                // mirrored. The luminance source reads the leading width times height bytes as the
                // Y plane.
                String text = reader.decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                        frame.getData(), size.getWidth(), size.getHeight(), 0, 0, size.getWidth(), size.getHeight(), false)))).getText();
                // Set before posting to the UI thread, so frames already being processed return
                // early instead of opening a second dialog.
                showing = true;
                runOnUiThread(() -> showResult(text));
            } catch (NotFoundException ignored) {
                // no code in this frame
            }
        });
    }

    private void showResult(String text) {
        Dialog dialog = new Dialog(this);
        BarcodeResultDialogBinding result = BarcodeResultDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(result.getRoot());
        // Any dismissal, by the close button or otherwise, clears the flag and lets scanning
        // resume.
        dialog.setOnDismissListener(d -> showing = false);
        result.tvResult.setText(text);
        result.ivClose.setOnClickListener(v -> dialog.dismiss());
        // Search passes the raw decoded text as the query to whichever app handles web search.
        result.tvSearch.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, text)));
        result.tvShare.setOnClickListener(v -> startActivity(Intent.createChooser(
                new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null)));
        // showDialog comes from the base class.
        showDialog(dialog);
    }
}
