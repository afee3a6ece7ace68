/*
 * Binds a vault media grid cell. inflate builds the FrameLayout cell from its layout, and bind
 * finds seven children and keeps them with the root in a holder. These are the expand button and
 * its background, the expiry text, the image, the selection background and check mark, and the
 * duration text. Two of them, bgExpandBtn and selectedBg, are held only as plain View. Binding
 * fails with a NullPointerException naming the first child not found, in the order searched.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class ItemVaultMediaGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bgExpandBtn;

  @NonNull
  public final ImageView expandBtn;

  @NonNull
  public final TextView expireText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View selectedBg;

  @NonNull
  public final ImageView selectedCheckBox;

  @NonNull
  public final TextView videoDuration;

  private ItemVaultMediaGridBinding(@NonNull FrameLayout rootView, @NonNull View bgExpandBtn,
      @NonNull ImageView expandBtn, @NonNull TextView expireText, @NonNull ImageView imageView,
      @NonNull View selectedBg, @NonNull ImageView selectedCheckBox,
      @NonNull TextView videoDuration) {
    this.rootView = rootView;
    this.bgExpandBtn = bgExpandBtn;
    this.expandBtn = expandBtn;
    this.expireText = expireText;
    this.imageView = imageView;
    this.selectedBg = selectedBg;
    this.selectedCheckBox = selectedCheckBox;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaultMediaGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout params are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaultMediaGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the cell root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.item_vault_media_grid, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaultMediaGridBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.bg_expand_btn;
      View bgExpandBtn = ViewBindings.findChildViewById(rootView, id);
      if (bgExpandBtn == null) {
        break missingId;
      }

      id = R.id.expand_btn;
      ImageView expandBtn = ViewBindings.findChildViewById(rootView, id);
      if (expandBtn == null) {
        break missingId;
      }

      id = R.id.expire_text;
      TextView expireText = ViewBindings.findChildViewById(rootView, id);
      if (expireText == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if both selected_bg and video_duration are absent, only
      // selected_bg is reported.
      id = R.id.selected_bg;
      View selectedBg = ViewBindings.findChildViewById(rootView, id);
      if (selectedBg == null) {
        break missingId;
      }

      id = R.id.selected_check_box;
      ImageView selectedCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectedCheckBox == null) {
        break missingId;
      }

      id = R.id.video_duration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the layout's outer element is another
      // type.
      return new ItemVaultMediaGridBinding((FrameLayout) rootView, bgExpandBtn, expandBtn,
          expireText, imageView, selectedBg, selectedCheckBox, videoDuration);
    }
    // If id is unknown to the root's resources, getResourceName throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
