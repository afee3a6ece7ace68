/*
 * Gives typed access to the three required child views of the item_merge_files layout, whose root
 * is a RelativeLayout. Both inflate methods create the tree and pass its root to bind. bind looks
 * each child up in turn and returns one immutable binding, or throws naming the first id it could
 * not find.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class ItemMergeFilesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView encryptionImage;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final AppCompatCheckBox itemMergeCheckbox;

  private ItemMergeFilesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView encryptionImage, @NonNull TextView fileName,
      @NonNull AppCompatCheckBox itemMergeCheckbox) {
    this.rootView = rootView;
    this.encryptionImage = encryptionImage;
    this.fileName = fileName;
    this.itemMergeCheckbox = itemMergeCheckbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMergeFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMergeFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the item's own root, which bind needs; attaching
    // is then done by hand. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_merge_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMergeFilesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // Checks run in field order. If both fileName and the checkbox are absent, the error names
    // fileName, because the lookup stops there.
    missingId: {
      id = R.id.encryptionImage;
      ImageView encryptionImage = ViewBindings.findChildViewById(rootView, id);
      if (encryptionImage == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.itemMerge_checkbox;
      AppCompatCheckBox itemMergeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemMergeCheckbox == null) {
        break missingId;
      }

      return new ItemMergeFilesBinding((RelativeLayout) rootView, encryptionImage, fileName,
          itemMergeCheckbox);
    }
    // id holds the failed lookup's id, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
