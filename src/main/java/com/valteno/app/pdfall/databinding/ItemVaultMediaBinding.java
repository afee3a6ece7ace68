/*
 * Binds a vault media list row held in a LinearLayout. inflate creates the row from its layout,
 * and bind collects the check box, date, name, size and icon views into a holder returned with the
 * root. Binding succeeds only when all five children exist. The first one not found ends it with a
 * NullPointerException carrying that view's resource name.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class ItemVaultMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView createdDate;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final ImageView icon;

  private ItemVaultMediaBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkBox,
      @NonNull TextView createdDate, @NonNull TextView fileName, @NonNull TextView fileSize,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.createdDate = createdDate;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaultMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaultMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the row root that bind needs. When a parent is
    // given, it only shapes the row's layout params.
    View root = inflater.inflate(R.layout.item_vault_media, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaultMediaBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by id.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, the failure message points at
      // the view just searched.
      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.created_date;
      TextView createdDate = ViewBindings.findChildViewById(rootView, id);
      if (createdDate == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast assumes the row's outer element is a LinearLayout; otherwise ClassCastException
      // is thrown.
      return new ItemVaultMediaBinding((LinearLayout) rootView, checkBox, createdDate, fileName,
          fileSize, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
