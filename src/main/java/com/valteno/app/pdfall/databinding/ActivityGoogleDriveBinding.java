/*
 * Binds the activity_google_drive layout, whose root is a FrameLayout, to a toolbar, a nested
 * header binding and a recycler view. inflate loads the layout detached, optionally adds it to
 * parent, and passes the root to bind. bind checks appToolbar, header and recycler in that order,
 * and stops with an exception at the first absent id.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.widgets.AppToolBar;

public final class ActivityGoogleDriveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout that getRoot returns.
   */
  @NonNull
  public final FrameLayout activityRoot;

  @NonNull
  public final AppToolBar appToolbar;

  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final RecyclerView recycler;

  private ActivityGoogleDriveBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityRoot, @NonNull AppToolBar appToolbar,
      @NonNull LayoutHeaderBinding header, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.appToolbar = appToolbar;
    this.header = header;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleDriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes the return value the layout root instead of parent.
    View root = inflater.inflate(R.layout.activity_google_drive, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleDriveBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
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
      // The header is wrapped before recycler is checked, so a missing recycler still throws after
      // the header binding has been built.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // rootView is cast again, giving the same object already held in activityRoot.
      return new ActivityGoogleDriveBinding((FrameLayout) rootView, activityRoot, appToolbar,
          binding_header, recycler);
    }
    // For example, a missing recycler yields a message ending in ":id/recycler".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
