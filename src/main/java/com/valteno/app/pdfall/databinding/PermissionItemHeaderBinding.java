/*
 * Binds the permission_item_header layout, a LinearLayout root with a single CustomText title.
 * inflate builds the tree and hands it to bind. bind finds the title by id or throws a
 * NullPointerException naming header_title.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.base.CustomText;

public final class PermissionItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomText headerTitle;

  private PermissionItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomText headerTitle) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned rather than attached, so bind wraps the header itself. Attaching below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.permission_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionItemHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // With only one child, header_title is the only id the error can ever name.
      id = R.id.header_title;
      CustomText headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another type throws ClassCastException.
      return new PermissionItemHeaderBinding((LinearLayout) rootView, headerTitle);
    }
    // getResourceName yields the package:type/entry form of header_title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
