/*
 * Binds the setting_item_text_with_switch layout, a FrameLayout root holding a SwitchCompat and a
 * CustomText, into a holder with typed fields. inflate creates the tree and passes its root to
 * bind. bind finds switch_view and then text_view, and either returns the holder or throws naming
 * the first id that was not found.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.base.CustomText;

public final class SettingItemTextWithSwitchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final CustomText textView;

  private SettingItemTextWithSwitchBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchCompat switchView, @NonNull CustomText textView) {
    this.rootView = rootView;
    this.switchView = switchView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemTextWithSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the result of bind on the inflated root, not on parent. When attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static SettingItemTextWithSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_item_text_with_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemTextWithSwitchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // switch_view is checked first, so it is the one reported when both children are absent.
      id = R.id.switch_view;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.text_view;
      CustomText textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Casting the root only after both lookups means a non-FrameLayout root fails with
      // ClassCastException rather than the missing-view message.
      return new SettingItemTextWithSwitchBinding((FrameLayout) rootView, switchView, textView);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
