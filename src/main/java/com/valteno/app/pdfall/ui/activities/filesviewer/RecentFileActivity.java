/*
 * Hosts a RecentFilesFragment in the recent_file_fragment container beneath a toolbar titled
 * "Recent Files", with a back arrow that acts like the system back. The fragment is added only on
 * first creation; when savedInstanceState exists, the FragmentManager restores it, and adding
 * again would stack a duplicate. Because commit runs asynchronously, calling setContentView after
 * it still puts the container in place before the fragment attaches.
 */
package com.valteno.app.pdfall.ui.activities.filesviewer;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.RecentFilesFragment;
import com.valteno.app.pdfall.databinding.ActivityRecentFileBinding;
import com.valteno.app.pdfall.ui.base.BaseActivity;
import com.valteno.app.pdfall.ui.widgets.AppToolBar;

public class RecentFileActivity extends BaseActivity<Object> {

    private ActivityRecentFileBinding binding;
    private AppToolBar.Builder toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecentFileBinding.inflate(getLayoutInflater());

        FragmentManager fragmentManager = getSupportFragmentManager();
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.recent_file_fragment, new RecentFilesFragment());
            fragmentTransaction.commit();
        }

        setContentView(binding.getRoot());
        binding.appToolbar.setToolbarTitle("Recent Files");
        adaptFitsSystemWindows(getWindow().getDecorView());
        setupToolbar();

    }

    private void setupToolbar() {
        // Gives the header title the bold page-title style, then the builder attaches the back
        // arrow with the blue gradient colours.
        binding.header.headerTitleText.setTextAppearance(this, R.style.PageTitleBold);
        binding.header.headerTitleText.applyAttributes(this, 1);

        (toolbar = new AppToolBar.Builder(binding.appToolbar, this))
                .withBackNav(
                        R.drawable.back_arrow,
                        getResources().getColor(R.color.blue_start),
                        getResources().getColor(R.color.blue_end),
                        this::onBackClick
                );
    }


    /**
     * Routes the toolbar arrow through onBackPressed so it matches the device back button.
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    @Nullable
    @Override
    protected String getScreenName() {
        return "sc_recent_file";
    }

}
