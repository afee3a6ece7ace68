/*
 * Binds the create_folder_dialog layout: a folder name EditText, a close icon and a create label
 * inside a LinearLayout root. The field main and getRoot() refer to the same root object, since
 * bind assigns the cast root to both. Only the other three views are looked up, so only they can
 * cause the missing-ID exception.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class CreateFolderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFolderName;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same object as rootView; it has no separate lookup and so never triggers the missing-ID path.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvCreate;

  private CreateFolderDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etFolderName,
      @NonNull ImageView ivClose, @NonNull LinearLayout main, @NonNull TextView tvCreate) {
    this.rootView = rootView;
    this.etFolderName = etFolderName;
    this.ivClose = ivClose;
    this.main = main;
    this.tvCreate = tvCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateFolderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateFolderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is the only attach step
    // and no binding is built when it fails.
    View root = inflater.inflate(R.layout.create_folder_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateFolderDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_folder_name;
      EditText etFolderName = ViewBindings.findChildViewById(rootView, id);
      if (etFolderName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // No lookup for main: the root itself is taken, so id is not updated and a later failure can
      // only name tv_create.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      return new CreateFolderDialogBinding((LinearLayout) rootView, etFolderName, ivClose, main,
          tvCreate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
