/*
 * Wraps the activity_recent_file layout, whose FrameLayout root doubles as the activityRoot field.
 * bind looks up the AppToolBar, the header view and the FrameLayout recent_file_fragment. It hands
 * the header view to LayoutHeaderBinding, so the resulting object exposes the header as a nested
 * binding rather than a raw view.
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

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.widgets.AppToolBar;

public final class ActivityRecentFileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activityRoot;

  @NonNull
  public final AppToolBar appToolbar;

  /**
   * Built by LayoutHeaderBinding.bind from the view found under R.id.header.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final FrameLayout recentFileFragment;

  private ActivityRecentFileBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityRoot, @NonNull AppToolBar appToolbar,
      @NonNull LayoutHeaderBinding header, @NonNull FrameLayout recentFileFragment) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.appToolbar = appToolbar;
    this.header = header;
    this.recentFileFragment = recentFileFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recent_file, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentFileBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The root is the activityRoot view itself, so it is not searched by ID, and activityRoot
      // and rootView end up as the same object.
      FrameLayout activityRoot = (FrameLayout) rootView;

      id = R.id.appToolbar;
      AppToolBar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before recent_file_fragment is checked, so any problem binding the header surfaces
      // first.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.recent_file_fragment;
      FrameLayout recentFileFragment = ViewBindings.findChildViewById(rootView, id);
      if (recentFileFragment == null) {
        break missingId;
      }

      return new ActivityRecentFileBinding((FrameLayout) rootView, activityRoot, appToolbar,
          binding_header, recentFileFragment);
    }
    // With appToolbar found but header missing, id is R.id.header and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
