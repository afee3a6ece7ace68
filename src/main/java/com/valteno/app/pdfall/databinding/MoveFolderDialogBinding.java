/*
 * Binds the move-folder dialog layout, a LinearLayout root, to its close icon, add-new-folder row,
 * radio group and move text. inflate inflates the layout and delegates to bind. bind looks up four
 * children by id and reuses the root as the main field.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class MoveFolderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llNewFolderAdd;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvMove;

  private MoveFolderDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llNewFolderAdd, @NonNull LinearLayout main,
      @NonNull RadioGroup radioGroup, @NonNull TextView tvMove) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llNewFolderAdd = llNewFolderAdd;
    this.main = main;
    this.radioGroup = radioGroup;
    this.tvMove = tvMove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoveFolderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveFolderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the dialog's root view for bind to cast. Attaching
    // is done by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.move_folder_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveFolderDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      // The result type is enforced at each assignment: a view with the right id but the wrong
      // class throws ClassCastException.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_new_folder_add;
      LinearLayout llNewFolderAdd = ViewBindings.findChildViewById(rootView, id);
      if (llNewFolderAdd == null) {
        break missingId;
      }

      // main is the root cast to LinearLayout. The cast sits between lookups, so a root of another
      // class fails here after iv_close and ll_new_folder_add were found.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_move;
      TextView tvMove = ViewBindings.findChildViewById(rootView, id);
      if (tvMove == null) {
        break missingId;
      }

      return new MoveFolderDialogBinding((LinearLayout) rootView, ivClose, llNewFolderAdd, main,
          radioGroup, tvMove);
    }
    // The id left in place names the first lookup that failed, e.g. radio_group when the radio
    // group is absent but iv_close and ll_new_folder_add exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
