/*
 * Drives the crop screen end to end under Robolectric with native graphics. It writes a flat grey
 * PNG into the cache and reaches the crop screen from the creations screen's gallery action. It
 * then hands the picture back as the gallery result, raises brightness and presses done. Finally
 * it checks that the multi-edit screen is started next and that the page file it receives decodes
 * brighter than the source.
 */
package com.valteno.app.pdfall.camskan.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.widget.SeekBar;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ToolTileTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropDocumentActivityTest {

    @Test
    public void pickedPageGoesBrightenedToMultiEdit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File photo = new File(app.getCacheDir(), "grey.png");
        Bitmap grey = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        // Every channel of every pixel is 100, so any change in the sampled green value comes from
        // the brightness step alone.
        grey.eraseColor(Color.rgb(100, 100, 100));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // PNG at quality 100 is lossless, so the crop screen reads back exactly 100 per
            // channel.
            grey.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // My creations' gallery case asks for the camera (request 30), then opens the crop screen
        CamScanMainActivity creations = Robolectric.buildActivity(CamScanMainActivity.class).setup().get();
        creations.onClick(creations.findViewById(R.id.create_from_gallery));
        CropDocumentActivity crop = ToolTileTest.opened(CamScanMainActivityTest.allowed(creations), CropDocumentActivity.class);
        ShadowActivity shadow = shadowOf(crop);

        // The result answers the very intent the crop screen started, so it arrives with that
        // screen's own request code and data.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ((SeekBar) crop.findViewById(R.id.seekBarBrightness)).setProgress(150);
        crop.findViewById(R.id.iv_done).performClick();

        Intent next = shadow.getNextStartedActivity();
        assertEquals(MultiEditActivity.class.getName(), next.getComponent().getClassName());
        Bitmap page = BitmapFactory.decodeStream(new FileInputStream(Uri.parse(next.getStringArrayListExtra("imageList").get(0)).getPath()));
        // Pixel (15, 15) is the centre of the 30×30 picture; the tolerance of 4 absorbs rounding
        // and any re-encoding of the saved page.
        assertEquals(150, Color.green(page.getPixel(15, 15)), 4);
    }
}
