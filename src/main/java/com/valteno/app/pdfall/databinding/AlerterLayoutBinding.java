/*
 * Gives typed access to the single CustomText child of the alerter_layout layout, whose root is a
 * LinearLayout. inflate creates the layout and passes its root to bind, which requires the child
 * to be present before building the instance.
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
import com.valteno.app.pdfall.ui.base.CustomText;

public final class AlerterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only child bound, and bind fails if no view below the root carries
   * R.id.tvCustomLayout.
   */
  @NonNull
  public final CustomText tvCustomLayout;

  private AlerterLayoutBinding(@NonNull LinearLayout rootView, @NonNull CustomText tvCustomLayout) {
    this.rootView = rootView;
    this.tvCustomLayout = tvCustomLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlerterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlerterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alerter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlerterLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvCustomLayout;
      CustomText tvCustomLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomLayout == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is any
      // other type.
      return new AlerterLayoutBinding((LinearLayout) rootView, tvCustomLayout);
    }
    // Only one id is ever searched, so a failure here always names tvCustomLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
