/*
 * Binds the views of the webview layout to typed fields. inflate() inflates R.layout.webview and
 * hands the root to bind(), which looks up each required child by ID and builds the binding, or
 * throws naming the first ID it could not find. The root FrameLayout doubles as activityRoot, and
 * the bottom banner area is wrapped in its own LayoutBannerBottomBinding.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.base.NavigationBar;
import com.valteno.app.pdfall.ui.widgets.AppToolBar;

public final class WebviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout activityRoot;

    @NonNull
    public final LayoutBannerBottomBinding adBottomViewContainer;

    @NonNull
    public final AppToolBar appToolbar;

    @NonNull
    public final NavigationBar navigationBar;

    @NonNull
    public final PDFView pdfView;

    /**
     * Private so that instances come only from bind(), which has already found every view.
     */
    private WebviewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout activityRoot,
            @NonNull LayoutBannerBottomBinding adBottomViewContainer,
            @NonNull AppToolBar appToolbar, @NonNull NavigationBar navigationBar,
            @NonNull PDFView pdfView) {
        this.rootView = rootView;
        this.activityRoot = activityRoot;
        this.adBottomViewContainer = adBottomViewContainer;
        this.appToolbar = appToolbar;
        this.navigationBar = navigationBar;
        this.pdfView = pdfView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated detached and added by hand afterwards, so bind() sees the same
     * root either way; when it is detached, the parent only supplies layout params.
     */
    @NonNull
    public static WebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebviewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id, so a break out of this block leaves id naming the
        // missing view. For example, if appToolbar is absent, id is R.id.appToolbar and the
        // exception message carries its resource name.
        missingId: {
            // The root itself is activityRoot, so a root that is not a FrameLayout fails here with
            // a ClassCastException rather than with the missing-view error.
            FrameLayout activityRoot = (FrameLayout) rootView;
            id = R.id.ad_bottom_view_container;
            View adBottomViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adBottomViewContainer == null) {
                break missingId;
            }
            // The banner container is handed to its own generated binding before the remaining
            // lookups.
            LayoutBannerBottomBinding binding_adBottomViewContainer = LayoutBannerBottomBinding.bind(adBottomViewContainer);
            id = R.id.appToolbar;
            AppToolBar appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }
            id = R.id.navigationBar;
            NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }
            id = R.id.pdfView;
            PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }

            return new WebviewBinding((FrameLayout) rootView, activityRoot,
                    binding_adBottomViewContainer, appToolbar, navigationBar, pdfView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
