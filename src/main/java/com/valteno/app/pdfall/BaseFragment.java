package com.valteno.app.pdfall;

import androidx.fragment.app.Fragment;

/**
 * A fragment that keeps the view model its screen builds for it.
 */
public abstract class BaseFragment<VM> extends Fragment {
    private VM viewModel;

    public VM getViewModel() {
        return viewModel;
    }

    public void setViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
