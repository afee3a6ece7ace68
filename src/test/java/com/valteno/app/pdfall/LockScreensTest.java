/*
 * Covers lock setup for a PIN and for a pattern, and then the unlock screen with right and wrong
 * input. It checks the finishing state, result codes and the stored lock type, which is 0 after a
 * PIN and 1 after a pattern. A wrong PIN with intruder capture on stores a photo row in the
 * database, and the intruder list then shows it. setUp clears the settings and database singletons
 * so every test starts from fresh state. The helpers press keypad digits or draw on a 3x3 pattern
 * grid, then let the main looper and real time pass, since the photo work finishes after the tap.
 */
package com.valteno.app.pdfall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.andrognito.patternlockview.PatternLockView;
import com.valteno.app.pdfall.data.database.HistoryDataBase;
import com.valteno.app.pdfall.data.database.intruder.IntruderEntity;
import com.valteno.app.pdfall.ui.activities.intruders.IntrudersPhotosActivity;
import com.valteno.app.pdfall.ui.activities.newpattern.CreateNewPatternActivity;
import com.valteno.app.pdfall.ui.activities.newpattern.CreateNewPatternType;
import com.valteno.app.pdfall.ui.activities.overlay.activity.ValidationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Lock setup (CreateNewPatternActivity), unlock (ValidationActivity) and the intruder photo of a failed unlock. */
@RunWith(RobolectricTestRunner.class)
public class LockScreensTest {
    /**
     * Indexed by digit value, so DIGITS[7] is the id of the 7 key.
     */
    private static final int[] DIGITS = {R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
            R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9};
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Sets each class's private static field named instance to null, so the next getInstance
        // or initialize builds a new one. This must come before startAds and
        // HistoryDataBase.initialize, which rebuild them.
        for (Class<?> c : new Class<?>[]{AppSettings.class, HistoryDataBase.class}) {
            java.lang.reflect.Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        InterstitialBetweenScreensTest.startAds();
        HistoryDataBase.initialize(app);
    }

    /**
     * Polls up to 300 times with 10 ms sleeps, about 3 s in all, then asserts the condition. Idle
     * only runs main-looper tasks; the sleep gives other threads time to finish.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Waits a fixed 30 rounds, about 300 ms, with no exit condition, for screens whose effect has
     * nothing easy to poll.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static void typePin(Activity activity, String pin) throws InterruptedException {
        View pad = activity.findViewById(R.id.pinCodeView);
        for (char c : pin.toCharArray()) {
            // c - '0' turns '0'..'9' into 0..9; any other character would index outside DIGITS.
            pad.findViewById(DIGITS[c - '0']).performClick();
        }
        settle();
    }

    /**
     * Depth-first search of the view tree that returns the first PatternLockView found, or null
     * when there is none.
     */
    private static PatternLockView patternView(View view) {
        if (view instanceof PatternLockView) {
            return (PatternLockView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                PatternLockView found = patternView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void draw(Activity activity, int... cells) throws InterruptedException {
        PatternLockView view = patternView(activity.getWindow().getDecorView());
        // Forces a 300x300 layout so each cell of the 3x3 grid is 100 px square.
        view.layout(0, 0, 300, 300);
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            // The first cell is pressed, the last is released and those between are moves. For
            // example, cell 5 maps to x = 5 % 3 * 100 + 50 = 250 and y = 5 / 3 * 100 + 50 = 150,
            // the centre of row 1, column 2. With one cell only, the single event is a press.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, cells[i] % 3 * 100 + 50, cells[i] / 3 * 100 + 50, 0));
        }
        settle();
    }

    private CreateNewPatternActivity setup(boolean pin) throws InterruptedException {
        CreateNewPatternActivity activity = Robolectric.buildActivity(CreateNewPatternActivity.class,
                CreateNewPatternActivity.Launcher.createIntent(app, CreateNewPatternType.FIRST_TIME_SETUP)).setup().get();
        settle();
        // Switches mode only when the visible pad does not match the requested kind.
        if (pin != (activity.findViewById(R.id.pinCodeView).getVisibility() == View.VISIBLE)) {
            activity.findViewById(R.id.switch_mode_btn).performClick();
            settle();
        }
        return activity;
    }

    private ValidationActivity unlockScreen() {
        return Robolectric.buildActivity(ValidationActivity.class, ValidationActivity.Launcher.createIntent(app)).setup().get();
    }

    @Test
    public void pinSetTwiceUnlocksAndAWrongPinLeavesAnIntruderPhotoInTheList() throws Exception {
        CreateNewPatternActivity setup = setup(true);
        // The first entry leaves the screen open; the second matching entry confirms it and
        // finishes with RESULT_OK.
        typePin(setup, "1234");
        assertFalse(setup.isFinishing());
        typePin(setup, "1234");
        assertTrue(setup.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(setup).getResultCode());
        assertEquals(0, AppSettings.getInstance().getLockType());

        // Intruder capture is turned on before the unlock screen opens.
        AppSettings.getInstance().setIntruderEnabled(true);
        ValidationActivity unlock = unlockScreen();
        typePin(unlock, "4321");
        assertFalse(unlock.isFinishing());
        // The DAO's first emission is awaited because the photo row is written some time after the
        // wrong PIN.
        await(() -> !HistoryDataBase.getDb().getIntruderDao().getAll().blockingFirst().isEmpty());
        List<IntruderEntity> photos = HistoryDataBase.getDb().getIntruderDao().getAll().blockingFirst();
        assertTrue(new File(photos.get(0).getFileImage()).length() > 0);

        IntrudersPhotosActivity list = Robolectric.buildActivity(IntrudersPhotosActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler_view_intruders_photos_list);
        await(() -> recycler.getAdapter().getItemCount() == 1);
        // Counts children actually laid out, not only the adapter's item count.
        assertEquals(1, FileListsTest.laidOut(recycler).getChildCount());

        // After the wrong attempt, the same screen still accepts the right PIN.
        typePin(unlock, "1234");
        assertTrue(unlock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(unlock).getResultCode());
    }

    @Test
    public void patternDrawnTwiceUnlocksAndAnotherIsRefused() throws Exception {
        CreateNewPatternActivity setup = setup(false);
        draw(setup, 0, 1, 2, 5);
        draw(setup, 0, 1, 2, 5);
        assertTrue(setup.isFinishing());
        assertEquals(1, AppSettings.getInstance().getLockType());

        ValidationActivity unlock = unlockScreen();
        // Differs from the stored pattern only in its last cell (4 instead of 5).
        draw(unlock, 0, 1, 2, 4);
        assertFalse(unlock.isFinishing());
        draw(unlock, 0, 1, 2, 5);
        assertTrue(unlock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(unlock).getResultCode());
    }
}
