/*
 * Holds typed references to the views of one drawer list item: an icon, a name label, a
 * RelativeLayout and a night-mode switch under a LinearLayout root. Inflating builds the tree and
 * calls bind, which requires all four children, so any row built from this layout carries the
 * switch as well. A missing child makes bind throw with that child's resource name.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class DrawerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final RelativeLayout rlItem;

  /**
   * Required like the other views, so a layout variant without the switch cannot be bound by this
   * class.
   */
  @NonNull
  public final SwitchCompat switchNightMode;

  @NonNull
  public final TextView tvItemName;

  private DrawerListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemIcon,
      @NonNull RelativeLayout rlItem, @NonNull SwitchCompat switchNightMode,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.rlItem = rlItem;
    this.switchNightMode = switchNightMode;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root while attaching is left to
    // addView. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.drawer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups follow field order: with rl_item and tv_item_name both absent, the exception
      // reports rl_item.
      id = R.id.iv_item_icon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.switchNightMode;
      SwitchCompat switchNightMode = ViewBindings.findChildViewById(rootView, id);
      if (switchNightMode == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root element, else it throws ClassCastException.
      return new DrawerListItemBinding((LinearLayout) rootView, ivItemIcon, rlItem, switchNightMode,
          tvItemName);
    }
    // The message carries the full resource name, for example one ending in id/switchNightMode
    // when that switch is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
