/*
 * Binds the item_files layout, rooted in a RelativeLayout, to ten typed views: a divider, the file
 * icon, name, size and path texts, favorite and menu icons, two inner LinearLayouts, and the root
 * itself as itemFileRoot. Either inflate overload inflates the tree and calls bind, which can also
 * wrap an existing view. bind resolves nine children under the root in a fixed order and throws a
 * NullPointerException naming the first missing id, so a returned binding has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class ItemFilesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget class carrying the divider id satisfies the lookup; only
   * its presence is checked.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView itemFileImIcon;

  /**
   * Same object as rootView; no child lookup backs it.
   */
  @NonNull
  public final RelativeLayout itemFileRoot;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final ImageView optionFavorite;

  @NonNull
  public final ImageView optionMenu;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView txtFileName;

  @NonNull
  public final TextView txtFileSize;

  /**
   * Private; bind is the only caller and passes the root twice, as rootView and as itemFileRoot.
   */
  private ItemFilesBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView itemFileImIcon, @NonNull RelativeLayout itemFileRoot,
      @NonNull LinearLayout ll3, @NonNull ImageView optionFavorite,
      @NonNull ImageView optionMenu, @NonNull LinearLayout rightLayout,
      @NonNull TextView tvPath, @NonNull TextView txtFileName, @NonNull TextView txtFileSize) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemFileImIcon = itemFileImIcon;
    this.itemFileRoot = itemFileRoot;
    this.ll3 = ll3;
    this.optionFavorite = optionFavorite;
    this.optionMenu = optionMenu;
    this.rightLayout = rightLayout;
    this.tvPath = tvPath;
    this.txtFileName = txtFileName;
    this.txtFileSize = txtFileSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the result is the row root rather than the parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.item_files, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_file_im_icon;
      ImageView itemFileImIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemFileImIcon == null) {
        break missingId;
      }

      // The root is cast after the first two lookups. A root that is not a RelativeLayout throws
      // ClassCastException here, unless divider or item_file_im_icon was already missing.
      RelativeLayout itemFileRoot = (RelativeLayout) rootView;

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.optionFavorite;
      ImageView optionFavorite = ViewBindings.findChildViewById(rootView, id);
      if (optionFavorite == null) {
        break missingId;
      }

      id = R.id.optionMenu;
      ImageView optionMenu = ViewBindings.findChildViewById(rootView, id);
      if (optionMenu == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.tvPath;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.txtFileName;
      TextView txtFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtFileName == null) {
        break missingId;
      }

      id = R.id.txtFileSize;
      // Last lookup. For example, a row missing only txtFileSize passes eight checks and then
      // throws with that id in the message.
      TextView txtFileSize = ViewBindings.findChildViewById(rootView, id);
      if (txtFileSize == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so it and itemFileRoot refer to the
      // same RelativeLayout.
      return new ItemFilesBinding((RelativeLayout) rootView, divider, itemFileImIcon, itemFileRoot,
          ll3, optionFavorite, optionMenu, rightLayout, tvPath, txtFileName, txtFileSize);
    }
    // Gives a name such as com.valteno.app.pdfall:id/txtFileSize for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
