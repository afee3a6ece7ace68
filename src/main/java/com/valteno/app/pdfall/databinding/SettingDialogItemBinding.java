/*
 * Holds typed references to the views of the setting_dialog_item layout: a plain View, a Toolbar
 * and a title TextView. The root LinearLayout is exposed both through getRoot() and as
 * toolbarBackground. The inflate overloads pass the inflated root to bind. bind checks three child
 * ids in order and throws naming the first one missing, or else builds the holder.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class SettingDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View statusBarHeight;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolBarTitle;

  /**
   * The same object as the root returned by getRoot(); bind sets it by cast rather than by id
   * lookup.
   */
  @NonNull
  public final LinearLayout toolbarBackground;

  private SettingDialogItemBinding(@NonNull LinearLayout rootView, @NonNull View statusBarHeight,
      @NonNull Toolbar toolBar, @NonNull TextView toolBarTitle,
      @NonNull LinearLayout toolbarBackground) {
    this.rootView = rootView;
    this.statusBarHeight = statusBarHeight;
    this.toolBar = toolBar;
    this.toolBarTitle = toolBarTitle;
    this.toolbarBackground = toolbarBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it. The inflater
   * itself never attaches, so bind always receives the inflated layout root.
   */
  @NonNull
  public static SettingDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingDialogItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // Checked first: if status_bar_height and toolBarTitle are both absent, only
      // status_bar_height is reported.
      id = R.id.status_bar_height;
      View statusBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeight == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      TextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a LinearLayout throws ClassCastException here
      // instead of the missing-view error.
      LinearLayout toolbarBackground = (LinearLayout) rootView;

      return new SettingDialogItemBinding((LinearLayout) rootView, statusBarHeight, toolBar,
          toolBarTitle, toolbarBackground);
    }
    // Reached only by a break, with id left at the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
