/*
 * Binds the permission_item layout: a LinearLayout root holding an ImageView named checkBox and
 * two CustomText views for a title and a description. inflate builds the tree and passes it to
 * bind. bind looks up the three children and either returns the holder or throws a
 * NullPointerException naming the first one missing.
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

public final class PermissionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageView, so the lookup accepts any ImageView that carries the check_box id.
   */
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final CustomText itemDes;

  @NonNull
  public final CustomText itemTitle;

  private PermissionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkBox,
      @NonNull CustomText itemDes, @NonNull CustomText itemTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.itemDes = itemDes;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here; the root is attached below only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.permission_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Searched in the order check_box, item_des, item_title. With item_des absent, id still
      // holds R.id.item_des at the break, and item_title is skipped.
      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.item_des;
      CustomText itemDes = ViewBindings.findChildViewById(rootView, id);
      if (itemDes == null) {
        break missingId;
      }

      id = R.id.item_title;
      CustomText itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException after all three
      // children were found.
      return new PermissionItemBinding((LinearLayout) rootView, checkBox, itemDes, itemTitle);
    }
    // Resolves the failed id to its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
