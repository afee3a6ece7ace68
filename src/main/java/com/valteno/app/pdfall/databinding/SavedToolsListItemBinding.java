/*
 * Binds saved_tools_list_item, a LinearLayout with a tool icon and its name text. inflate passes
 * the detached root to bind, which requires both children and throws naming the first one missing.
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

public final class SavedToolsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToolIcon;

  @NonNull
  public final TextView txtIconName;

  private SavedToolsListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToolIcon,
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
  public static SavedToolsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedToolsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the item root itself; addView runs only on request and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.saved_tools_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedToolsListItemBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; id then names it.
    int id;
    missingId: {
      // Lookup order decides the error: with both views absent, the message names iv_toolIcon,
      // since the block is left at the first failure.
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

      // The root is cast, not checked, so a root that is not a LinearLayout throws
      // ClassCastException even when both children exist.
      return new SavedToolsListItemBinding((LinearLayout) rootView, ivToolIcon, txtIconName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
