/*
 * Binds the setting_item_my_premium_info layout: a FrameLayout root and two TextView children. The
 * root is exposed both privately through getRoot() and publicly as contentView. bind takes the
 * root as contentView first, then finds description_text and title_text in that order. It throws
 * with the first missing id, or else returns the holder.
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

public final class SettingItemMyPremiumInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView; bind assigns it by cast, not by id lookup.
   */
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  private SettingItemMyPremiumInfoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentView, @NonNull TextView descriptionText,
      @NonNull TextView titleText) {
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
  public static SettingItemMyPremiumInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView, not by the inflater, so bind gets the layout root. parent must
   * be non-null when attachToParent is true.
   */
  @NonNull
  public static SettingItemMyPremiumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_item_my_premium_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemMyPremiumInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even if both text views exist.
      FrameLayout contentView = (FrameLayout) rootView;

      // Checked before title_text: with both absent, the message names description_text.
      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new SettingItemMyPremiumInfoBinding((FrameLayout) rootView, contentView,
          descriptionText, titleText);
    }
    // Reached only by a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
