/*
 * Binds the six named child views of the group_item_grid layout to final fields. The inflate
 * overloads create the view tree and hand its root to bind. bind finds each child by id in a fixed
 * order and throws a NullPointerException naming the first one absent. Once all six are found, it
 * casts the root to LinearLayout and passes everything to the private constructor.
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
import com.valteno.app.pdfall.editor.document_view.roundshapeImageview;

/**
 * Instances exist only through bind, so every public field is a found, non-null view.
 */
public final class GroupItemGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as roundshapeImageview here. GroupItemListBinding binds the same id as a plain
   * ImageView, because each binding follows its own layout.
   */
  @NonNull
  public final roundshapeImageview ivGroupFirstImg;

  @NonNull
  public final roundshapeImageview ivGroupFolderImg;

  @NonNull
  public final ImageView ivGroupMore;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final TextView tvGroupDate;

  @NonNull
  public final TextView tvGroupName;

  private GroupItemGridBinding(@NonNull LinearLayout rootView,
      @NonNull roundshapeImageview ivGroupFirstImg,
      @NonNull roundshapeImageview ivGroupFolderImg, @NonNull ImageView ivGroupMore,
      @NonNull RelativeLayout rlGroup, @NonNull TextView tvGroupDate,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.ivGroupFirstImg = ivGroupFirstImg;
    this.ivGroupFolderImg = ivGroupFolderImg;
    this.ivGroupMore = ivGroupMore;
    this.rlGroup = rlGroup;
    this.tvGroupDate = tvGroupDate;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attaching is controlled solely by the flag below.
    View root = inflater.inflate(R.layout.group_item_grid, parent, false);
    // Requires a non-null parent when attachToParent is true; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupItemGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id holding the missing view's id. Lookups run in declaration
    // order, so the first gap in that order is the one reported.
    missingId: {
      id = R.id.iv_group_first_img;
      roundshapeImageview ivGroupFirstImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupFirstImg == null) {
        break missingId;
      }

      id = R.id.iv_group_folder_img;
      roundshapeImageview ivGroupFolderImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupFolderImg == null) {
        break missingId;
      }

      id = R.id.iv_group_more;
      ImageView ivGroupMore = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupMore == null) {
        break missingId;
      }

      id = R.id.rl_group;
      RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup == null) {
        break missingId;
      }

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

      // The cast to LinearLayout happens only after all six lookups succeed. Another root type
      // throws ClassCastException here.
      return new GroupItemGridBinding((LinearLayout) rootView, ivGroupFirstImg, ivGroupFolderImg,
          ivGroupMore, rlGroup, tvGroupDate, tvGroupName);
    }
    // Turns the failing id into its resource name, for example package:id/tv_group_name, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
