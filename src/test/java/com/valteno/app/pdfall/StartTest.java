package com.valteno.app.pdfall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valteno.app.pdfall.ui.activities.onboarding.activities.LanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command: opens the app from its launcher intent, waits (less than the 10 s after
 * which the integrity checks throw) for the screen the splash opens, saves a screenshot of it
 * under target/ and prints its class. The app's classes are instrumented so that the splash's
 * System.currentTimeMillis follows the Robolectric clock.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "com.valteno")
public class StartTest {

    /** Launches from the launcher intent and returns the intent of the screen the splash opens. */
    static Intent splashTarget() {
        Application app = RuntimeEnvironment.getApplication();
        return splashTarget(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    static Intent splashTarget(Intent intent) {
        ShadowEnvironment.addExternalDir("sdcard");
        Activity splash = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        for (int step = 0; step < 95; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null && next.getComponent() != null) return next;
        }
        throw new AssertionError("the splash opened no screen within 9.5 s");
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void start() throws Exception {
        Intent next = splashTarget();
        Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView().getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Ended on " + screen.getClass().getName() + "; screenshot " + png.getAbsolutePath());

        // A first run opens the language picker with the languages on offer.
        assertEquals(LanguageActivity.class, screen.getClass());
        assertEquals(12, ((RecyclerView) screen.findViewById(R.id.language_list)).getAdapter().getItemCount());
    }
}
