package com.valteno.app.pdfall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valteno.app.pdfall.data.database.HistoryDataBase;
import com.valteno.app.pdfall.ui.activities.vault.VaultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = ShellApp.class)
public class VaultScreenTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void albumCreatedFromTheAlbumTabShowsInItsGrid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        InterstitialBetweenScreensTest.startAds();
        HistoryDataBase.initialize(app);
        VaultActivity vault = Robolectric.buildActivity(VaultActivity.class, VaultActivity.Launcher.createIntent(app)).setup().get();
        ((ViewPager2) vault.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        await(() -> vault.getSupportFragmentManager().findFragmentByTag("f1") != null);
        vault.findViewById(R.id.nav_bar).findViewById(R.id.add_btn).performClick();
        await(() -> dialog(vault) != null);
        ((EditText) dialog(vault).requireDialog().findViewById(R.id.text_view)).setText("Trips");
        dialog(vault).requireDialog().findViewById(R.id.primary_button).performClick();
        RecyclerView grid = vault.getSupportFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.albumList);
        await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    private static DialogFragment dialog(VaultActivity vault) {
        for (Fragment f : vault.getSupportFragmentManager().getFragments()) {
            if (f instanceof InputTextDialogFragment) {
                return (DialogFragment) f;
            }
        }
        return null;
    }
}
