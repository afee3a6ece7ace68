/*
 * Binds the color_effect_list_item layout, a LinearLayout root with an effect ImageView, an inner
 * LinearLayout and an effect name TextView. Both inflate overloads lead to bind, which needs all
 * three ids to resolve before it calls the constructor and otherwise throws with the first missing
 * id's name.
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

public final class ColorEffectListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEffectView;

  @NonNull
  public final LinearLayout lyImg;

  @NonNull
  public final TextView tvEffectName;

  private ColorEffectListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEffectView, @NonNull LinearLayout lyImg,
      @NonNull TextView tvEffectName) {
    this.rootView = rootView;
    this.ivEffectView = ivEffectView;
    this.lyImg = lyImg;
    this.tvEffectName = tvEffectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorEffectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorEffectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added by addView; a null parent then throws before bind
    // runs.
    View root = inflater.inflate(R.layout.color_effect_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorEffectListItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run as iv_effect_view, ly_img, tv_effect_name; a break leaves id on the first
    // one that returned null.
    missingId: {
      id = R.id.iv_effect_view;
      ImageView ivEffectView = ViewBindings.findChildViewById(rootView, id);
      if (ivEffectView == null) {
        break missingId;
      }

      id = R.id.ly_img;
      LinearLayout lyImg = ViewBindings.findChildViewById(rootView, id);
      if (lyImg == null) {
        break missingId;
      }

      id = R.id.tv_effect_name;
      TextView tvEffectName = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectName == null) {
        break missingId;
      }

      // The cast assumes the item's root is a LinearLayout; another root type throws
      // ClassCastException here.
      return new ColorEffectListItemBinding((LinearLayout) rootView, ivEffectView, lyImg,
          tvEffectName);
    }
    // getResourceName resolves the numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
