/*
 * Binds one recent-file list row. The inflate overloads build the row from its layout and hand it
 * to bind, which fetches each required child by id and wraps them with the root in one holder of
 * final fields. A caller can inflate a fresh row or bind a view that already exists, and both
 * paths end in the same lookup. If a child is absent, the lookup stops with a NullPointerException
 * naming the first one not found. The RelativeLayout root is also exposed as itemFileRoot, so both
 * names refer to one view.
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

public final class ItemRecentFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemFileImIcon;

  @NonNull
  public final RelativeLayout itemFileRoot;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final ImageView optionFavorite;

  @NonNull
  public final ImageView optionMenu;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView tvLastOpen;

  @NonNull
  public final TextView txtFileName;

  @NonNull
  public final TextView txtFileSize;

  private ItemRecentFileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemFileImIcon, @NonNull RelativeLayout itemFileRoot,
      @NonNull LinearLayout ll3, @NonNull ImageView optionFavorite, @NonNull ImageView optionMenu,
      @NonNull LinearLayout rightLayout, @NonNull TextView tvLastOpen,
      @NonNull TextView txtFileName, @NonNull TextView txtFileSize) {
    this.rootView = rootView;
    this.itemFileImIcon = itemFileImIcon;
    this.itemFileRoot = itemFileRoot;
    this.ll3 = ll3;
    this.optionFavorite = optionFavorite;
    this.optionMenu = optionMenu;
    this.rightLayout = rightLayout;
    this.tvLastOpen = tvLastOpen;
    this.txtFileName = txtFileName;
    this.txtFileSize = txtFileSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentFileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are resolved against a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are computed against it.
    // Attaching stays false here and is done by hand below, so bind always receives the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_recent_file, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentFileBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.item_file_im_icon;
      ImageView itemFileImIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemFileImIcon == null) {
        break missingId;
      }

      // findChildViewById searches below the given view, not the view itself, so the root is taken
      // by a cast instead. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout itemFileRoot = (RelativeLayout) rootView;

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.optionFavorite;
      ImageView optionFavorite = ViewBindings.findChildViewById(rootView, id);
      if (optionFavorite == null) {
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

      id = R.id.tvLastOpen;
      TextView tvLastOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvLastOpen == null) {
        break missingId;
      }

      id = R.id.txtFileName;
      TextView txtFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtFileName == null) {
        break missingId;
      }

      id = R.id.txtFileSize;
      TextView txtFileSize = ViewBindings.findChildViewById(rootView, id);
      if (txtFileSize == null) {
        break missingId;
      }

      return new ItemRecentFileBinding((RelativeLayout) rootView, itemFileImIcon, itemFileRoot, ll3,
          optionFavorite, optionMenu, rightLayout, tvLastOpen, txtFileName, txtFileSize);
    }
    // id still holds the id whose lookup failed. For example, if txtFileName was absent, the
    // message names that view in package:type/entry form. An id unknown to the resources makes
    // getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
