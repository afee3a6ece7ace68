/*
 * Wraps the inflated zip screen layout with typed references to its toolbar and header, so callers
 * skip findViewById. Both inflate overloads end in bind, which looks up each required child and
 * fails fast if one is absent.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.widgets.AppToolBar;

/** Binding for R.layout.activity_zip: toolbar, header, and the included content_zip_file. */
public final class ActivityZipBinding implements ViewBinding {

  /**
   * Root returned by getRoot; bind casts the view it is given, so that view must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolBar appToolbar;

  /**
   * The header gets its own binding, built in bind from the child view found there.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  private ActivityZipBinding(@NonNull LinearLayout rootView, @NonNull AppToolBar appToolbar,
      @NonNull LayoutHeaderBinding header) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand when attachToParent is set, so bind always receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_zip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZipBinding bind(@NonNull View rootView) {
    int id = R.id.appToolbar;
    AppToolBar appToolbar = ViewBindings.findChildViewById(rootView, id);
    // The header is searched only after the toolbar is found; if the toolbar is missing, header
    // stays null and id still holds the toolbar's id, so the exception names the toolbar.
    View header = null;
    if (appToolbar != null) {
      id = R.id.header;
      header = ViewBindings.findChildViewById(rootView, id);
    }
    if (header == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new ActivityZipBinding((LinearLayout) rootView, appToolbar, LayoutHeaderBinding.bind(header));
  }
}
