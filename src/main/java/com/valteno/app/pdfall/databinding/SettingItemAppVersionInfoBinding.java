/*
 * Wraps the setting_item_app_version_info layout, a LinearLayout root holding two AppTextView
 * children, in a holder with typed fields. inflate produces the view tree, and bind resolves both
 * children by id. bind then either returns the holder or throws a NullPointerException that names
 * the first absent id.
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
import com.valteno.app.pdfall.ui.widgets.AppTextView;

public final class SettingItemAppVersionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTextView tvAppVersionCode;

  @NonNull
  public final AppTextView tvAppVersionName;

  private SettingItemAppVersionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppTextView tvAppVersionCode, @NonNull AppTextView tvAppVersionName) {
    this.rootView = rootView;
    this.tvAppVersionCode = tvAppVersionCode;
    this.tvAppVersionName = tvAppVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemAppVersionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the result of bind on the inflated root, not on parent, even when attaching. parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static SettingItemAppVersionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_item_app_version_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemAppVersionInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // tv_app_version_code is checked first, so it is the one reported if both children are
      // absent.
      id = R.id.tv_app_version_code;
      AppTextView tvAppVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersionCode == null) {
        break missingId;
      }

      id = R.id.tv_app_version_name;
      AppTextView tvAppVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersionName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root of another type then fails with
      // ClassCastException rather than the missing-view error.
      return new SettingItemAppVersionInfoBinding((LinearLayout) rootView, tvAppVersionCode,
          tvAppVersionName);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
