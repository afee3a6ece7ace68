/*
 * Shows the image file named by the "path" extra twice: a blurred copy fills one view as a
 * background and a sharp copy sits in the foreground view.
 */
package com.valteno.app.pdfall.ui.activities.archive;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.jgabrielfreitas.core.BlurImageView;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.base.BaseActivity;

public class ImagePreviewActivity extends BaseActivity<Object> {

    String path, fileName;

    ImageView previewImage;
    com.jgabrielfreitas.core.BlurImageView blurImage;

    @Override
    protected @Nullable
    String getScreenName() {
        return "sc_image_preview";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getColor(R.color.colorPrimary));
        setContentView(R.layout.activity_image_preview);

        blurImage = findViewById(R.id.BlurImageView);
        previewImage = findViewById(R.id.imageView);

        if (getIntent() != null) {
            if (getIntent().getExtras().containsKey("path")){
                path = getIntent().getExtras().getString("path");
                // Any exception while decoding or showing the image is swallowed, leaving the
                // views as they were; decodeFile itself returns null for a file it cannot read.
                try {
                    Bitmap bitmap = BitmapFactory.decodeFile(path); // path is where you have your bitmap saved
                    blurImage.setImageBitmap(bitmap);
                    // The blur radius of 10 applies to the background copy only.
                    blurImage.setBlur(10);
                    // The file is decoded a second time here, so the two views hold separate
                    // bitmaps.
                    previewImage.setImageBitmap(BitmapFactory.decodeFile(path));
                    previewImage.setRotation(0);
                }catch (Exception e){

                }
            }
            if (getIntent().getExtras().containsKey("filename")){
                fileName = getIntent().getExtras().getString("filename");
            }
        }
    }
}
