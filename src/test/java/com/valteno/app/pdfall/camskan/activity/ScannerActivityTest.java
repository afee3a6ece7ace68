/*
 * Walks the scanner through its steps on a gallery picture: pick, rotate, continue, choose a
 * filter and finish. The source is an 80×40 solid red PNG. The test checks that the multi-edit
 * screen receives exactly one page and that its width and height have swapped. It also checks that
 * the page's centre pixel has equal red and blue, which pure red cannot have, so the filter was
 * applied. It further checks that the camera flag is passed on under a new extra name.
 */
package com.valteno.app.pdfall.camskan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import com.valteno.app.pdfall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScannerActivityTest {

    @Test
    public void pickedPageGoesRotatedAndFilteredToMultiEdit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File photo = new File(app.getCacheDir(), "page.png");
        Bitmap red = Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class,
                new Intent(app, ScannerActivity.class).putExtra("fromCameraBtn", true)).setup().get();
        ShadowActivity shadow = shadowOf(scanner);

        scanner.findViewById(R.id.iv_gallery).performClick();
        // The result answers the gallery intent the scanner itself started, so its own request
        // code and handler are used.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // A single quarter turn swaps the sides, so 80×40 becomes 40×80, as the size checks below
        // require.
        scanner.findViewById(R.id.ly_rotate_doc).performClick();
        scanner.findViewById(R.id.iv_continue).performClick();
        // The filter is chosen only after continue, because the filter controls belong to the step
        // that follows the crop and rotate step.
        scanner.findViewById(R.id.iv_ocv_black).performClick();
        scanner.findViewById(R.id.iv_done_filter).performClick();

        Intent next = shadow.getNextStartedActivity();
        assertEquals(MultiEditActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("fromCameraBtn1", false));
        ArrayList<String> pages = next.getStringArrayListExtra("imageList");
        assertEquals(1, pages.size());
        Bitmap page = BitmapFactory.decodeStream(new FileInputStream(Uri.parse(pages.get(0)).getPath()));
        assertEquals(40, page.getWidth());
        assertEquals(80, page.getHeight());
        // (20, 40) is the centre of the rotated 40×80 page, away from any edge effects.
        int pixel = page.getPixel(20, 40);
        // Pure red has red 255 and blue 0; equal red and blue within 8 means the filter replaced
        // the colour with one whose red and blue match.
        assertEquals(Color.red(pixel), Color.blue(pixel), 8);
    }
}
