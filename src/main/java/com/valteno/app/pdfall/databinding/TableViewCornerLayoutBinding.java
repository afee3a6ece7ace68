/*
 * Holds the root RelativeLayout of the table corner layout, which has no child views to bind.
 * inflate loads the layout, adds it to the parent only when asked, and hands the root to bind.
 * bind then checks it for null and casts it.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valteno.app.pdfall.R;

public final class TableViewCornerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private TableViewCornerLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableViewCornerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableViewCornerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.table_view_corner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableViewCornerLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check and the cast below are the only ways bind can
    // fail. A root that is not a RelativeLayout raises ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TableViewCornerLayoutBinding((RelativeLayout) rootView);
  }
}
