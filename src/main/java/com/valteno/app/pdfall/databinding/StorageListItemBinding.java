/*
 * Binds storage_list_item, a CardView row with an icon and two text views, to typed fields.
 * inflate builds the row and passes it to bind. bind checks the three child ids in order and
 * throws a NullPointerException naming the first missing one. The CardView root also serves as the
 * llClickable field.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class StorageListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView fileItemIcon;

  @NonNull
  public final TextView fileItemName;

  @NonNull
  public final TextView fileSubCount;

  /**
   * Not found by id: this is the root CardView, the same object getRoot returns.
   */
  @NonNull
  public final CardView llClickable;

  private StorageListItemBinding(@NonNull CardView rootView, @NonNull ImageView fileItemIcon,
      @NonNull TextView fileItemName, @NonNull TextView fileSubCount,
      @NonNull CardView llClickable) {
    this.rootView = rootView;
    this.fileItemIcon = fileItemIcon;
    this.fileItemName = fileItemName;
    this.fileSubCount = fileSubCount;
    this.llClickable = llClickable;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StorageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; a caller passing attachToParent true must also pass a non-null
    // parent.
    View root = inflater.inflate(R.layout.storage_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorageListItemBinding bind(@NonNull View rootView) {
    // Keeps the id being searched, so the failure message names the first child that was absent.
    int id;
    missingId: {
      id = R.id.file_item_icon;
      ImageView fileItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileItemIcon == null) {
        break missingId;
      }

      id = R.id.file_item_name;
      TextView fileItemName = ViewBindings.findChildViewById(rootView, id);
      if (fileItemName == null) {
        break missingId;
      }

      id = R.id.file_sub_count;
      TextView fileSubCount = ViewBindings.findChildViewById(rootView, id);
      if (fileSubCount == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a CardView.
      CardView llClickable = (CardView) rootView;

      // Reached only if all three children were present.
      return new StorageListItemBinding((CardView) rootView, fileItemIcon, fileItemName,
          fileSubCount, llClickable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
