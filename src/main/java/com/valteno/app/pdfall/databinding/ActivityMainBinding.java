/*
 * Wraps the main activity layout, whose single root FrameLayout is exposed both as the binding's
 * root and as drawerLy. Callers inflate or bind once, then reach the view through the returned
 * object.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valteno.app.pdfall.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout drawerLy;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout drawerLy) {
    this.rootView = rootView;
    this.drawerLy = drawerLy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no parent-derived layout params and stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is itself drawerLy, so both fields hold the same view. A root that is not
    // a FrameLayout fails here with ClassCastException.
    FrameLayout drawerLy = (FrameLayout) rootView;

    return new ActivityMainBinding((FrameLayout) rootView, drawerLy);
  }
}
