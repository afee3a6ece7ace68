/*
 * Binds one vault trash row. inflate produces the FrameLayout row from its layout, and bind
 * gathers the check box, expiry time, file name, icon and info text into a holder with the root.
 * Either all five are found and a holder is returned, or a NullPointerException names the first
 * one missing.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class ItemVaultTrashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView expireTime;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView infoText;

  private ItemVaultTrashBinding(@NonNull FrameLayout rootView, @NonNull ImageView checkBox,
      @NonNull TextView expireTime, @NonNull TextView fileName, @NonNull ImageView icon,
      @NonNull TextView infoText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.expireTime = expireTime;
    this.fileName = fileName;
    this.icon = icon;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaultTrashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaultTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attachment happens below so that bind receives the
    // row root.
    View root = inflater.inflate(R.layout.item_vault_trash, parent, false);
    if (attachToParent) {
      // A non-null parent is needed when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaultTrashBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by id.
    int id;
    missingId: {
      // Setting id before each lookup keeps it equal to the failed id when the block is left by a
      // break.
      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.expire_time;
      TextView expireTime = ViewBindings.findChildViewById(rootView, id);
      if (expireTime == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the row's outer element is another type.
      return new ItemVaultTrashBinding((FrameLayout) rootView, checkBox, expireTime, fileName, icon,
          infoText);
    }
    // For example, if info_text is absent, the message ends with that view's resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
