/*
 * Binds R.layout.layout_progress_bar, whose root is itself an AppProgressWheel, so binding needs
 * no child lookups and cannot fail on a missing id.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.widgets.AppProgressWheel;

public final class LayoutProgressBarBinding implements ViewBinding {
  @NonNull
  private final AppProgressWheel rootView;

  @NonNull
  public final AppProgressWheel progressBar;

  private LayoutProgressBarBinding(@NonNull AppProgressWheel rootView,
      @NonNull AppProgressWheel progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public AppProgressWheel getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the wheel itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBarBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null would be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // progressBar and rootView end up as the same object. A root of another type throws
    // ClassCastException here.
    AppProgressWheel progressBar = (AppProgressWheel) rootView;

    return new LayoutProgressBarBinding((AppProgressWheel) rootView, progressBar);
  }
}
