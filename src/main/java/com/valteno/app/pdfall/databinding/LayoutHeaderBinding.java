/*
 * Binds the header layout from R.layout.layout_header to typed fields. inflate creates the views,
 * and bind collects descLayout, headerImage, headerTitleText and llHeaderTextParent by id.
 * headerLayout is not looked up: it is the RelativeLayout root itself, so it and getRoot return
 * the same object. A missing child ends binding with a NullPointerException naming the first
 * absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.widgets.AppGradientTextView;

public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final AppGradientTextView headerTitleText;

  @NonNull
  public final LinearLayout llHeaderTextParent;

  private LayoutHeaderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout descLayout,
      @NonNull ImageView headerImage, @NonNull RelativeLayout headerLayout,
      @NonNull AppGradientTextView headerTitleText, @NonNull LinearLayout llHeaderTextParent) {
    this.rootView = rootView;
    this.descLayout = descLayout;
    this.headerImage = headerImage;
    this.headerLayout = headerLayout;
    this.headerTitleText = headerTitleText;
    this.llHeaderTextParent = llHeaderTextParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    // A true flag with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Lookup order is desc_layout, header_image, header_title_text, llHeaderTextParent. The first
    // null in that order is the one reported.
    missingId: {
      id = R.id.desc_layout;
      LinearLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // Taken from the root by cast instead of findChildViewById, which never matches the view it
      // is given. No id is set here, so this step cannot reach the missing-id path.
      RelativeLayout headerLayout = (RelativeLayout) rootView;

      // id must be reset here, because its previous value is header_image and a null title would
      // otherwise be reported under that name.
      id = R.id.header_title_text;
      AppGradientTextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      id = R.id.llHeaderTextParent;
      LinearLayout llHeaderTextParent = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderTextParent == null) {
        break missingId;
      }

      return new LayoutHeaderBinding((RelativeLayout) rootView, descLayout, headerImage,
          headerLayout, headerTitleText, llHeaderTextParent);
    }
    // Names the last id assigned before the break, giving the resource name rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
