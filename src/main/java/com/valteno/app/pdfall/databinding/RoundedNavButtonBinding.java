/*
 * Wraps a FrameLayout root and its one button; only bind is offered, so the view must already be
 * inflated.
 */
package com.valteno.app.pdfall.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.widgets.AppButton;

public final class RoundedNavButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppButton roundedNavButton;

  private RoundedNavButtonBinding(@NonNull FrameLayout rootView, @NonNull AppButton roundedNavButton) {
    this.rootView = rootView;
    this.roundedNavButton = roundedNavButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundedNavButtonBinding bind(@NonNull View rootView) {
    // The only required child; without it bind throws a NullPointerException carrying the id's
    // resource name.
    AppButton roundedNavButton = ViewBindings.findChildViewById(rootView, R.id.roundedNavButton);
    if (roundedNavButton == null) {
      String missingId = rootView.getResources().getResourceName(R.id.roundedNavButton);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast needs the given view to be a FrameLayout.
    return new RoundedNavButtonBinding((FrameLayout) rootView, roundedNavButton);
  }
}
