/*
 * Gives typed access to the views of the edit_file_list_item layout: a RelativeLayout root and
 * five child views. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each child by ID and only then calls the private constructor, so every field of an instance is
 * already set and non-null. A missing child stops construction with an exception, so a half-filled
 * binding never exists.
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

public final class EditFileListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final TextView fileSizeTv;

  @NonNull
  public final ImageView optionMenu;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * Private, so every instance goes through bind and its checks.
   */
  private EditFileListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dataLayout, @NonNull TextView fileNameTv,
      @NonNull TextView fileSizeTv, @NonNull ImageView optionMenu,
      @NonNull LinearLayout rightLayout) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.fileNameTv = fileNameTv;
    this.fileSizeTv = fileSizeTv;
    this.optionMenu = optionMenu;
    this.rightLayout = rightLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent without adding the root to it. The root is added only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.edit_file_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFileListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dataLayout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.fileNameTv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.fileSizeTv;
      TextView fileSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeTv == null) {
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

      // The cast requires the layout's top view to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new EditFileListItemBinding((RelativeLayout) rootView, dataLayout, fileNameTv,
          fileSizeTv, optionMenu, rightLayout);
    }
    // Turns the ID left in id into its resource name. If both fileNameTv and optionMenu are
    // absent, only fileNameTv is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
