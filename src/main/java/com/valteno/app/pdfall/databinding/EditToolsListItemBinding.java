/*
 * Gives typed access to the edit_tools_list_item layout: a LinearLayout root holding an ImageView
 * and a TextView. Both inflate overloads end in bind. bind finds the two children by ID and passes
 * them to the private constructor, so an instance exists only when both were found.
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

public final class EditToolsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToolIcon;

  @NonNull
  public final TextView txtIconName;

  private EditToolsListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToolIcon,
      @NonNull TextView txtIconName) {
    this.rootView = rootView;
    this.ivToolIcon = ivToolIcon;
    this.txtIconName = txtIconName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditToolsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditToolsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root joins parent through addView only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_tools_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditToolsListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The icon is checked before the label, so when both IDs are absent the exception names
      // iv_toolIcon.
      id = R.id.iv_toolIcon;
      ImageView ivToolIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToolIcon == null) {
        break missingId;
      }

      id = R.id.txtIconName;
      TextView txtIconName = ViewBindings.findChildViewById(rootView, id);
      if (txtIconName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new EditToolsListItemBinding((LinearLayout) rootView, ivToolIcon, txtIconName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
