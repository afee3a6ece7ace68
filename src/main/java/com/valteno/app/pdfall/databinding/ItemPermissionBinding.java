/*
 * Binds the item_permission layout: a LinearLayout root holding a description text, a title text
 * and a SwitchCompat. inflate creates the tree and forwards its root to bind. bind returns a
 * binding only when all three ids are found beneath that root, and otherwise throws naming the
 * missing id.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class ItemPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView permissionItemDes;

  /**
   * Typed as SwitchCompat; bind's lookup for permission_item_switch_view fails with
   * ClassCastException if that id holds another view type.
   */
  @NonNull
  public final SwitchCompat permissionItemSwitchView;

  @NonNull
  public final TextView permissionItemTitle;

  private ItemPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView permissionItemDes,
      @NonNull SwitchCompat permissionItemSwitchView, @NonNull TextView permissionItemTitle) {
    this.rootView = rootView;
    this.permissionItemDes = permissionItemDes;
    this.permissionItemSwitchView = permissionItemSwitchView;
    this.permissionItemTitle = permissionItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate with a null parent and no attaching, so the root gets no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the returned view stays the inflated item for bind. addView
    // attaches it afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      // Lookups run description, switch, title; this order decides which id the error reports when
      // several are missing.
      id = R.id.permission_item_des;
      TextView permissionItemDes = ViewBindings.findChildViewById(rootView, id);
      if (permissionItemDes == null) {
        break missingId;
      }

      id = R.id.permission_item_switch_view;
      SwitchCompat permissionItemSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (permissionItemSwitchView == null) {
        break missingId;
      }

      id = R.id.permission_item_title;
      TextView permissionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionItemTitle == null) {
        break missingId;
      }

      return new ItemPermissionBinding((LinearLayout) rootView, permissionItemDes,
          permissionItemSwitchView, permissionItemTitle);
    }
    // Reached only through a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
