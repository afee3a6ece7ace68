/*
 * Wraps one inflated color palette layout in typed view references. inflate builds the views from
 * R.layout.layout_color and hands the root to bind, which finds each required child by id and
 * passes them all to the private constructor. The RelativeLayout root is stored twice, as rootView
 * and as colorPallateLayout. Lookups happen once, so the returned object holds fixed references
 * and never searches again. A missing child stops binding with a NullPointerException that names
 * the first absent id.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

/**
 * Instances come only from bind, since the constructor is private. Every field is final and is set
 * exactly once.
 */
public final class LayoutColorBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind stores the same object here and in colorPallateLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final AppCompatButton color1;

  @NonNull
  public final AppCompatButton color10;

  @NonNull
  public final AppCompatButton color11;

  @NonNull
  public final AppCompatButton color12;

  @NonNull
  public final AppCompatButton color13;

  @NonNull
  public final AppCompatButton color14;

  @NonNull
  public final AppCompatButton color15;

  @NonNull
  public final AppCompatButton color16;

  @NonNull
  public final AppCompatButton color17;

  @NonNull
  public final AppCompatButton color18;

  @NonNull
  public final AppCompatButton color19;

  @NonNull
  public final AppCompatButton color2;

  @NonNull
  public final AppCompatButton color20;

  @NonNull
  public final AppCompatButton color21;

  @NonNull
  public final AppCompatButton color22;

  @NonNull
  public final AppCompatButton color23;

  @NonNull
  public final AppCompatButton color24;

  @NonNull
  public final AppCompatButton color25;

  @NonNull
  public final AppCompatButton color3;

  @NonNull
  public final AppCompatButton color4;

  @NonNull
  public final AppCompatButton color5;

  @NonNull
  public final AppCompatButton color6;

  @NonNull
  public final AppCompatButton color7;

  @NonNull
  public final AppCompatButton color8;

  @NonNull
  public final AppCompatButton color9;

  @NonNull
  public final AppCompatButton colorNone;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching for it.
   */
  @NonNull
  public final RelativeLayout colorPallateLayout;

  @NonNull
  public final HorizontalScrollView hsvBar;

  @NonNull
  public final ImageView ivCancle;

  /**
   * Only stores views that bind has already checked. It does no lookups or null checks of its own,
   * so the non-null guarantee on each field rests entirely on bind.
   */
  private LayoutColorBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cancelLayout,
      @NonNull AppCompatButton color1, @NonNull AppCompatButton color10,
      @NonNull AppCompatButton color11, @NonNull AppCompatButton color12,
      @NonNull AppCompatButton color13, @NonNull AppCompatButton color14,
      @NonNull AppCompatButton color15, @NonNull AppCompatButton color16,
      @NonNull AppCompatButton color17, @NonNull AppCompatButton color18,
      @NonNull AppCompatButton color19, @NonNull AppCompatButton color2,
      @NonNull AppCompatButton color20, @NonNull AppCompatButton color21,
      @NonNull AppCompatButton color22, @NonNull AppCompatButton color23,
      @NonNull AppCompatButton color24, @NonNull AppCompatButton color25,
      @NonNull AppCompatButton color3, @NonNull AppCompatButton color4,
      @NonNull AppCompatButton color5, @NonNull AppCompatButton color6,
      @NonNull AppCompatButton color7, @NonNull AppCompatButton color8,
      @NonNull AppCompatButton color9, @NonNull AppCompatButton colorNone,
      @NonNull RelativeLayout colorPallateLayout, @NonNull HorizontalScrollView hsvBar,
      @NonNull ImageView ivCancle) {
    this.rootView = rootView;
    this.cancelLayout = cancelLayout;
    this.color1 = color1;
    this.color10 = color10;
    this.color11 = color11;
    this.color12 = color12;
    this.color13 = color13;
    this.color14 = color14;
    this.color15 = color15;
    this.color16 = color16;
    this.color17 = color17;
    this.color18 = color18;
    this.color19 = color19;
    this.color2 = color2;
    this.color20 = color20;
    this.color21 = color21;
    this.color22 = color22;
    this.color23 = color23;
    this.color24 = color24;
    this.color25 = color25;
    this.color3 = color3;
    this.color4 = color4;
    this.color5 = color5;
    this.color6 = color6;
    this.color7 = color7;
    this.color8 = color8;
    this.color9 = color9;
    this.colorNone = colorNone;
    this.colorPallateLayout = colorPallateLayout;
    this.hsvBar = hsvBar;
    this.ivCancle = ivCancle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The narrowed return type lets callers use the RelativeLayout API without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. Passing true would make inflate return the
    // parent instead of the inflated root, and bind would then search the wrong view. The parent
    // is used here only to build layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_color, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the exception is thrown while the
    // root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutColorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // The labeled block is left by break on the first null lookup, and falling out of it reaches
    // the throw below. The success path returns from inside the block. Lookups run in the lexical
    // order of field names (color1, color10 … color19, color2, color20 …), and that order decides
    // which id the error names when several are missing.
    missingId: {
      id = R.id.cancelLayout;
      // findChildViewById searches below rootView and does not match rootView itself, so only
      // descendants can satisfy these lookups.
      LinearLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.color1;
      AppCompatButton color1 = ViewBindings.findChildViewById(rootView, id);
      if (color1 == null) {
        break missingId;
      }

      id = R.id.color10;
      AppCompatButton color10 = ViewBindings.findChildViewById(rootView, id);
      if (color10 == null) {
        break missingId;
      }

      id = R.id.color11;
      AppCompatButton color11 = ViewBindings.findChildViewById(rootView, id);
      if (color11 == null) {
        break missingId;
      }

      id = R.id.color12;
      AppCompatButton color12 = ViewBindings.findChildViewById(rootView, id);
      if (color12 == null) {
        break missingId;
      }

      id = R.id.color13;
      AppCompatButton color13 = ViewBindings.findChildViewById(rootView, id);
      if (color13 == null) {
        break missingId;
      }

      id = R.id.color14;
      AppCompatButton color14 = ViewBindings.findChildViewById(rootView, id);
      if (color14 == null) {
        break missingId;
      }

      id = R.id.color15;
      AppCompatButton color15 = ViewBindings.findChildViewById(rootView, id);
      if (color15 == null) {
        break missingId;
      }

      id = R.id.color16;
      AppCompatButton color16 = ViewBindings.findChildViewById(rootView, id);
      if (color16 == null) {
        break missingId;
      }

      id = R.id.color17;
      AppCompatButton color17 = ViewBindings.findChildViewById(rootView, id);
      if (color17 == null) {
        break missingId;
      }

      id = R.id.color18;
      AppCompatButton color18 = ViewBindings.findChildViewById(rootView, id);
      if (color18 == null) {
        break missingId;
      }

      id = R.id.color19;
      AppCompatButton color19 = ViewBindings.findChildViewById(rootView, id);
      if (color19 == null) {
        break missingId;
      }

      // Example: if color2 and color5 are both absent, cancelLayout, color1 and color10 to color19
      // succeed. id then becomes R.id.color2 here, the break fires, and the exception names
      // color2; color5 is never checked.
      id = R.id.color2;
      AppCompatButton color2 = ViewBindings.findChildViewById(rootView, id);
      if (color2 == null) {
        break missingId;
      }

      id = R.id.color20;
      AppCompatButton color20 = ViewBindings.findChildViewById(rootView, id);
      if (color20 == null) {
        break missingId;
      }

      id = R.id.color21;
      AppCompatButton color21 = ViewBindings.findChildViewById(rootView, id);
      if (color21 == null) {
        break missingId;
      }

      id = R.id.color22;
      AppCompatButton color22 = ViewBindings.findChildViewById(rootView, id);
      if (color22 == null) {
        break missingId;
      }

      id = R.id.color23;
      AppCompatButton color23 = ViewBindings.findChildViewById(rootView, id);
      if (color23 == null) {
        break missingId;
      }

      id = R.id.color24;
      AppCompatButton color24 = ViewBindings.findChildViewById(rootView, id);
      if (color24 == null) {
        break missingId;
      }

      id = R.id.color25;
      AppCompatButton color25 = ViewBindings.findChildViewById(rootView, id);
      if (color25 == null) {
        break missingId;
      }

      id = R.id.color3;
      AppCompatButton color3 = ViewBindings.findChildViewById(rootView, id);
      if (color3 == null) {
        break missingId;
      }

      id = R.id.color4;
      AppCompatButton color4 = ViewBindings.findChildViewById(rootView, id);
      if (color4 == null) {
        break missingId;
      }

      id = R.id.color5;
      AppCompatButton color5 = ViewBindings.findChildViewById(rootView, id);
      if (color5 == null) {
        break missingId;
      }

      id = R.id.color6;
      AppCompatButton color6 = ViewBindings.findChildViewById(rootView, id);
      if (color6 == null) {
        break missingId;
      }

      id = R.id.color7;
      AppCompatButton color7 = ViewBindings.findChildViewById(rootView, id);
      if (color7 == null) {
        break missingId;
      }

      id = R.id.color8;
      AppCompatButton color8 = ViewBindings.findChildViewById(rootView, id);
      if (color8 == null) {
        break missingId;
      }

      id = R.id.color9;
      AppCompatButton color9 = ViewBindings.findChildViewById(rootView, id);
      if (color9 == null) {
        break missingId;
      }

      id = R.id.colorNone;
      AppCompatButton colorNone = ViewBindings.findChildViewById(rootView, id);
      if (colorNone == null) {
        break missingId;
      }

      // No lookup and no id assignment here, because this view is the root itself, so this step
      // cannot reach the missing-id path. A root that is not a RelativeLayout throws
      // ClassCastException instead.
      RelativeLayout colorPallateLayout = (RelativeLayout) rootView;

      // id is reassigned before every lookup because the throw reads whatever id was set last.
      // Skipping the assignment would make the error report colorNone for a missing hsvBar.
      id = R.id.hsv_bar;
      HorizontalScrollView hsvBar = ViewBindings.findChildViewById(rootView, id);
      if (hsvBar == null) {
        break missingId;
      }

      id = R.id.iv_cancle;
      ImageView ivCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivCancle == null) {
        break missingId;
      }

      // The root is cast again for the typed rootView field, so rootView and colorPallateLayout
      // refer to one object.
      return new LayoutColorBinding((RelativeLayout) rootView, cancelLayout, color1, color10,
          color11, color12, color13, color14, color15, color16, color17, color18, color19, color2,
          color20, color21, color22, color23, color24, color25, color3, color4, color5, color6,
          color7, color8, color9, colorNone, colorPallateLayout, hsvBar, ivCancle);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, so a missing
    // hsvBar is reported with a name ending in id/hsv_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates out of both bind and inflate without a throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
