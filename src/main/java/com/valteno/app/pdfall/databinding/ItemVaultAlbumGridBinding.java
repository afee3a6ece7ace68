/*
 * Binds one album grid cell. inflate builds the FrameLayout cell from its layout and passes it to
 * bind, which looks up the name text, the more button, the selection background and the selection
 * check mark and stores them with the root. A missing child stops binding with a
 * NullPointerException naming that child, so a holder is returned only once all four are found.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.widgets.AppTextView;

public final class ItemVaultAlbumGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppTextView albumName;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final View selectedBg;

  @NonNull
  public final ImageView selectedCheckBox;

  private ItemVaultAlbumGridBinding(@NonNull FrameLayout rootView, @NonNull AppTextView albumName,
      @NonNull ImageView moreBtn, @NonNull View selectedBg, @NonNull ImageView selectedCheckBox) {
    this.rootView = rootView;
    this.albumName = albumName;
    this.moreBtn = moreBtn;
    this.selectedBg = selectedBg;
    this.selectedCheckBox = selectedCheckBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaultAlbumGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the cell's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaultAlbumGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params. Attachment is done below so that bind gets the
    // cell root rather than the parent.
    View root = inflater.inflate(R.layout.item_vault_album_grid, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaultAlbumGridBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.album_name;
      AppTextView albumName = ViewBindings.findChildViewById(rootView, id);
      if (albumName == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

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

      // The cast assumes the layout's outer element is a FrameLayout; any other type throws
      // ClassCastException.
      return new ItemVaultAlbumGridBinding((FrameLayout) rootView, albumName, moreBtn, selectedBg,
          selectedCheckBox);
    }
    // If selected_bg was the view not found, id still equals R.id.selected_bg, so the message
    // carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
