/*
 * Binds the premium-info layout, a FrameLayout root, to its title and description text views. bind
 * casts the root before any lookup, then finds the two text views by id. contentView and getRoot
 * refer to the same FrameLayout.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class MyPremiumInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  private MyPremiumInfoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentView,
      @NonNull TextView descriptionText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPremiumInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPremiumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind casts; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.my_premium_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPremiumInfoBinding bind(@NonNull View rootView) {
    // The cast runs first, so a root that is not a FrameLayout throws ClassCastException before
    // either text id is checked.
    FrameLayout contentView = (FrameLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.title_text;
      // Checked after description_text, so when both views are missing the exception names
      // description_text.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new MyPremiumInfoBinding((FrameLayout) rootView, contentView, descriptionText,
          titleText);
    }
    // getResourceName gives the package-qualified name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
