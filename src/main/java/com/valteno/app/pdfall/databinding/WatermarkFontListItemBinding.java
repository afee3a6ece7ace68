/*
 * Wraps a font list row, a RelativeLayout root holding one TextView, exposing the root both as
 * rootView and as rlMain. inflate loads the layout and hands the root to bind. bind resolves the
 * text view by id. It throws an exception naming the id if the text view is missing.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class WatermarkFontListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvFontStyle;

  private WatermarkFontListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlMain, @NonNull TextView tvFontStyle) {
    this.rootView = rootView;
    this.rlMain = rlMain;
    this.tvFontStyle = tvFontStyle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkFontListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkFontListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params during inflation, and the row is added to it below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.watermark_font_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkFontListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rlMain is the root itself, cast without any lookup, so rlMain and getRoot() return the
      // same view.
      RelativeLayout rlMain = (RelativeLayout) rootView;
      id = R.id.tv_fontStyle;
      TextView tvFontStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvFontStyle == null) {
        break missingId;
      }

      return new WatermarkFontListItemBinding((RelativeLayout) rootView, rlMain, tvFontStyle);
    }
    // This is reached only when the text view lookup fails, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
