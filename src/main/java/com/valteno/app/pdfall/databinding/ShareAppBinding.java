/*
 * Turns the share_app layout into a binding object whose fields are typed, non-null references to
 * its views. Callers either go through inflate, which builds the view tree and hands it to bind,
 * or call bind on a tree they already have. bind looks up each required child by id and builds the
 * binding only once every lookup has found a view. The binding keeps no state beyond the final
 * view references set in the constructor.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.widgets.AppTextView;

public final class ShareAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView chevronDown;

  @NonNull
  public final View line;

  @NonNull
  public final NestedScrollView nestedScrollview;

  /**
   * Not found by an id lookup: bind casts the root view itself into this field, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppTextView shareDescription;

  @NonNull
  public final LinearLayout shareIcon;

  @NonNull
  public final ImageView shareIconImage;

  @NonNull
  public final RecyclerView shareList;

  @NonNull
  public final AppTextView shareTitle;

  @NonNull
  public final AppTextView title;

  private ShareAppBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView chevronDown,
      @NonNull View line, @NonNull NestedScrollView nestedScrollview,
      @NonNull RelativeLayout rootView, @NonNull AppTextView shareDescription,
      @NonNull LinearLayout shareIcon, @NonNull ImageView shareIconImage,
      @NonNull RecyclerView shareList, @NonNull AppTextView shareTitle,
      @NonNull AppTextView title) {
    this.rootView_ = rootView_;
    this.chevronDown = chevronDown;
    this.line = line;
    this.nestedScrollview = nestedScrollview;
    this.rootView = rootView;
    this.shareDescription = shareDescription;
    this.shareIcon = shareIcon;
    this.shareIconImage = shareIconImage;
    this.shareList = shareList;
    this.shareTitle = shareTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and attaching is
    // done by hand below. parent must therefore be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.share_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the new root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ShareAppBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labelled block it still holds the
    // id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.chevron_down;
      ImageView chevronDown = ViewBindings.findChildViewById(rootView, id);
      if (chevronDown == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nestedScrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      // Casts the root instead of searching for a child. A root that is not a RelativeLayout
      // throws ClassCastException here, before the remaining ids are checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.shareDescription;
      AppTextView shareDescription = ViewBindings.findChildViewById(rootView, id);
      if (shareDescription == null) {
        break missingId;
      }

      id = R.id.share_icon;
      LinearLayout shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.share_icon_image;
      ImageView shareIconImage = ViewBindings.findChildViewById(rootView, id);
      if (shareIconImage == null) {
        break missingId;
      }

      id = R.id.share_list;
      RecyclerView shareList = ViewBindings.findChildViewById(rootView, id);
      if (shareList == null) {
        break missingId;
      }

      id = R.id.shareTitle;
      AppTextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine child lookups returned a view.
      return new ShareAppBinding((RelativeLayout) rootView, chevronDown, line, nestedScrollview,
          rootView_, shareDescription, shareIcon, shareIconImage, shareList, shareTitle, title);
    }
    // getResourceName maps the recorded int id back to its resource name. Lookups run in a fixed
    // order, so if both line and title are absent, only line is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
