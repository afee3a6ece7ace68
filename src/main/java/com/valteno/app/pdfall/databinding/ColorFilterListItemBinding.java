/*
 * Turns the color_filter_list_item layout into an object with typed references to its filter
 * image, inner image layout and filter name label. Both inflate overloads build the view tree and
 * hand it to bind. bind looks up each child by ID under the root and builds the binding only when
 * all three exist; otherwise it throws a NullPointerException naming the missing ID.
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

public final class ColorFilterListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to LinearLayout, so this is the very view the
   * caller supplied.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilterView;

  @NonNull
  public final LinearLayout lyImg;

  @NonNull
  public final TextView tvFilterName;

  private ColorFilterListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFilterView, @NonNull LinearLayout lyImg,
      @NonNull TextView tvFilterName) {
    this.rootView = rootView;
    this.ivFilterView = ivFilterView;
    this.lyImg = lyImg;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it. Attaching is
    // done by hand below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.color_filter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorFilterListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_filter_view;
      ImageView ivFilterView = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterView == null) {
        break missingId;
      }

      id = R.id.ly_img;
      LinearLayout lyImg = ViewBindings.findChildViewById(rootView, id);
      if (lyImg == null) {
        break missingId;
      }

      id = R.id.tv_filter_name;
      TextView tvFilterName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterName == null) {
        break missingId;
      }

      return new ColorFilterListItemBinding((LinearLayout) rootView, ivFilterView, lyImg,
          tvFilterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
