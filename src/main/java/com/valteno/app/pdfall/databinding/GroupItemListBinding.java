/*
 * Binds the views of the group_item_list layout, whose root is a RelativeLayout, to final fields.
 * The inflate overloads build the tree and pass its root to bind. bind finds eleven children by id
 * and takes rlGroup from the root itself. A missing child makes bind throw a NullPointerException
 * naming that child's resource. When everything is found, the private constructor stores each
 * view.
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

/**
 * Built only by bind, so each public field is a found, non-null view.
 */
public final class GroupItemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivGroupFirstImg;

  @NonNull
  public final ImageView ivGroupFolderImg;

  @NonNull
  public final ImageView ivGroupMore;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final ImageView optionFavorite;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final TextView tvGroupDate;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvPath;

  /**
   * Stores every argument unchanged. rootView and rlGroup receive the same view.
   */
  private GroupItemListBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView ivGroupFirstImg, @NonNull ImageView ivGroupFolderImg,
      @NonNull ImageView ivGroupMore, @NonNull LinearLayout ll3, @NonNull RelativeLayout llTop,
      @NonNull ImageView optionFavorite, @NonNull LinearLayout rightLayout,
      @NonNull RelativeLayout rlGroup, @NonNull TextView tvGroupDate,
      @NonNull TextView tvGroupName, @NonNull TextView tvPath) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivGroupFirstImg = ivGroupFirstImg;
    this.ivGroupFolderImg = ivGroupFolderImg;
    this.ivGroupMore = ivGroupMore;
    this.ll3 = ll3;
    this.llTop = llTop;
    this.optionFavorite = optionFavorite;
    this.rightLayout = rightLayout;
    this.rlGroup = rlGroup;
    this.tvGroupDate = tvGroupDate;
    this.tvGroupName = tvGroupName;
    this.tvPath = tvPath;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The parent, when present, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.group_item_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupItemListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup exits the block with id set to that view's id. Only a complete set
    // reaches the return.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_group_first_img;
      ImageView ivGroupFirstImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupFirstImg == null) {
        break missingId;
      }

      id = R.id.iv_group_folder_img;
      ImageView ivGroupFolderImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupFolderImg == null) {
        break missingId;
      }

      id = R.id.iv_group_more;
      ImageView ivGroupMore = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupMore == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.optionFavorite;
      ImageView optionFavorite = ViewBindings.findChildViewById(rootView, id);
      if (optionFavorite == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because findChildViewById searches only the
      // root's descendants. A root of another type throws ClassCastException here, before the
      // remaining lookups run.
      RelativeLayout rlGroup = (RelativeLayout) rootView;

      id = R.id.tv_group_date;
      TextView tvGroupDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDate == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvPath;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed.
      return new GroupItemListBinding((RelativeLayout) rootView, divider, ivGroupFirstImg,
          ivGroupFolderImg, ivGroupMore, ll3, llTop, optionFavorite, rightLayout, rlGroup,
          tvGroupDate, tvGroupName, tvPath);
    }
    // Converts the failing id to a resource name such as package:id/tvPath for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
