/*
 * Gives typed access to the views of the font_list_item layout. Each inflate overload builds the
 * view tree and hands its root to bind. bind finds the one required text view and throws if it is
 * absent, so a returned object always holds every view it declares.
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

public final class FontListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvFontStyle;

  private FontListItemBinding(@NonNull RelativeLayout rootView,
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
  public static FontListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. Attaching happens
    // separately below, so bind gets the inflated root itself. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.font_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontListItemBinding bind(@NonNull View rootView) {
    // The root view itself is the rlMain layout.
    RelativeLayout rlMain = (RelativeLayout) rootView;

    int id = R.id.tv_fontStyle;
    TextView tvFontStyle = ViewBindings.findChildViewById(rootView, id);
    if (tvFontStyle == null) {
      // getResourceName turns the numeric id into its full package:type/name form so the message
      // names the layout entry that is missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rlMain and rootView are the same object, so getRoot and rlMain return the same view.
    return new FontListItemBinding((RelativeLayout) rootView, rlMain, tvFontStyle);
  }
}
