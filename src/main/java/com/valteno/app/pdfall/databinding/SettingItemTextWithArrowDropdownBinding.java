/*
 * Binds the setting_item_text_with_arrow_dropdown layout, a FrameLayout root holding two
 * CustomText children, into a holder with typed fields. inflate builds the tree, and bind looks up
 * text_view and then text_view_option. bind returns the holder once both are found, otherwise it
 * throws naming the first absent one.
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
import com.valteno.app.pdfall.ui.base.CustomText;

public final class SettingItemTextWithArrowDropdownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomText textView;

  @NonNull
  public final CustomText textViewOption;

  private SettingItemTextWithArrowDropdownBinding(@NonNull FrameLayout rootView,
      @NonNull CustomText textView, @NonNull CustomText textViewOption) {
    this.rootView = rootView;
    this.textView = textView;
    this.textViewOption = textViewOption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemTextWithArrowDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * bind always receives the inflated root, because the inflater is told not to attach. When
   * attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static SettingItemTextWithArrowDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_item_text_with_arrow_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemTextWithArrowDropdownBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // Checked before text_view_option: if both are absent, the message names text_view.
      id = R.id.text_view;
      CustomText textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_view_option;
      CustomText textViewOption = ViewBindings.findChildViewById(rootView, id);
      if (textViewOption == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after both lookups succeed. A root of another type
      // then throws ClassCastException instead of the missing-view error.
      return new SettingItemTextWithArrowDropdownBinding((FrameLayout) rootView, textView,
          textViewOption);
    }
    // id still holds the failed lookup, which getResourceName turns into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
