/*
 * Binds the item_permission_header layout: a LinearLayout root with an image and a CustomText
 * title. inflate builds the tree and passes its root to bind. bind checks both ids under that root
 * and builds the binding only when both are found; otherwise it throws with the missing resource's
 * name.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.base.CustomText;

public final class ItemPermissionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView permissionImPromotion;

  /**
   * CustomText is the app's own view class; bind requires the permission_tv_header_title view to
   * be of that type.
   */
  @NonNull
  public final CustomText permissionTvHeaderTitle;

  private ItemPermissionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView permissionImPromotion, @NonNull CustomText permissionTvHeaderTitle) {
    this.rootView = rootView;
    this.permissionImPromotion = permissionImPromotion;
    this.permissionTvHeaderTitle = permissionTvHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the item's own root for bind; attaching is done by addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_permission_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // If permission_im_promotion is missing, the title is never looked up and the error names the
    // image.
    missingId: {
      id = R.id.permission_im_promotion;
      ImageView permissionImPromotion = ViewBindings.findChildViewById(rootView, id);
      if (permissionImPromotion == null) {
        break missingId;
      }

      id = R.id.permission_tv_header_title;
      CustomText permissionTvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionTvHeaderTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, or it throws ClassCastException.
      return new ItemPermissionHeaderBinding((LinearLayout) rootView, permissionImPromotion,
          permissionTvHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
