/*
 * Checks that home-screen tiles start the right screens, and provides helpers other tests use.
 * tapDrawerRow and homeDrawerRow open the drawer and tap a row by its title, and opened() checks
 * the next started screen and builds it. The vault tile first starts a lock screen for a result,
 * and only a RESULT_OK answer leads on to the vault.
 */
package com.valteno.app.pdfall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valteno.app.pdfall.ui.activities.app.MainActivity;
import com.valteno.app.pdfall.ui.activities.newpattern.CreateNewPatternActivity;
import com.valteno.app.pdfall.ui.activities.vault.VaultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ToolTileTest {

    /** Lets the drawer slide in (the frames that draw it move it), then taps its row titled title. */
    public static void tapDrawerRow(Activity activity, int title) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // 50 steps of 20 ms (1 s), each followed by computeScroll, which moves the drawer forward
        // on the looper clock.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        ArrayList<View> found = new ArrayList<>();
        // Finds the views whose text matches the title; the last match is used, and its parent
        // receives the click.
        drawer.findViewsWithText(found, activity.getString(title), View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(found.size() - 1).getParent()).performClick();
    }

    /** The home screen after its drawer, swiped in from the left edge, had its row titled title tapped. */
    public static MainActivity homeDrawerRow(int title) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        tapDrawerRow(main, title);
        return main;
    }

    /** The screen that from started, checked to be the given one, set up. */
    public static <T extends Activity> T opened(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails if the started screen is not the expected class, before anything is built.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void theProtectTileOpensThePdfChooserForProtecting() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tools = main.findViewById(R.id.recycler_view);
        // Measures the tool grid at 1080×2000 so that layout creates a holder at position 5.
        tools.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        tools.layout(0, 0, 1080, 2000);

        // Position 5 is the protect tile.
        tools.findViewHolderForAdapterPosition(5).itemView.performClick();
        // Lets 500 ms of delayed click handling run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals("com.valteno.app.pdfall.ui.activities.app.ChoosePDFActivity", opened.getComponent().getClassName());
        // The chooser learns its tool from the "bundle_data" extra.
        assertEquals("protect_pdf", opened.getStringExtra("bundle_data"));
    }

    @Test
    public void theVaultTileAsksForALockThenOpensTheVault() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.vaultSection).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // The vault tile starts the lock screen for a result, with request code 101.
        ShadowActivity.IntentForResult lock = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CreateNewPatternActivity.class.getName(), lock.intent.getComponent().getClassName());
        assertEquals(101, lock.requestCode);
        // Feeding RESULT_OK back for that intent makes the home screen start the vault.
        shadowOf(main).receiveResult(lock.intent, Activity.RESULT_OK, new Intent());
        assertEquals(VaultActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
