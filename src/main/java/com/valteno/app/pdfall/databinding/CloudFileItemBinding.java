/*
 * Binds the cloud_file_item layout, a RelativeLayout root holding a CardView, a RoundImageView and
 * a name TextView. bind resolves these three children by id in order and builds the binding only
 * when all of them are present; inflate feeds freshly inflated roots into the same path.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.widgets.RoundImageView;

public final class CloudFileItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardImage;

  /**
   * Declared as the app's RoundImageView; the folder item uses a plain ImageView under the same
   * image_file id.
   */
  @NonNull
  public final RoundImageView imageFile;

  @NonNull
  public final TextView tvNameFile;

  private CloudFileItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardImage,
      @NonNull RoundImageView imageFile, @NonNull TextView tvNameFile) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.imageFile = imageFile;
    this.tvNameFile = tvNameFile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; actual attaching happens in the addView
    // step.
    View root = inflater.inflate(R.layout.cloud_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudFileItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so a break leaves it on the missing view.
    missingId: {
      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.image_file;
      RoundImageView imageFile = ViewBindings.findChildViewById(rootView, id);
      if (imageFile == null) {
        break missingId;
      }

      id = R.id.tv_name_file;
      TextView tvNameFile = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFile == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException after the lookups pass.
      return new CloudFileItemBinding((RelativeLayout) rootView, cardImage, imageFile, tvNameFile);
    }
    // The name is resolved from the root view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
