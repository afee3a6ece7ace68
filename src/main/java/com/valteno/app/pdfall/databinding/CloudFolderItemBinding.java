/*
 * Binds the cloud_folder_item layout, a RelativeLayout root holding a CardView, an ImageView and a
 * folder name TextView. inflate creates the tree and hands it to bind. bind checks card_image,
 * image_file and tv_name_folder in that order and throws NullPointerException with the resource
 * name of the first one it cannot find.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class CloudFolderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardImage;

  /**
   * Typed as a plain ImageView, so any ImageView subclass in the layout under image_file is
   * accepted.
   */
  @NonNull
  public final ImageView imageFile;

  @NonNull
  public final TextView tvNameFolder;

  private CloudFolderItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardImage,
      @NonNull ImageView imageFile, @NonNull TextView tvNameFolder) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.imageFile = imageFile;
    this.tvNameFolder = tvNameFolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached row; the caller adds getRoot() to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always gets the item's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.cloud_folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudFolderItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the constructor and goes straight to the error path
    // with id still set.
    missingId: {
      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.image_file;
      ImageView imageFile = ViewBindings.findChildViewById(rootView, id);
      if (imageFile == null) {
        break missingId;
      }

      id = R.id.tv_name_folder;
      TextView tvNameFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFolder == null) {
        break missingId;
      }

      // Each argument is already known to be non-null, so the final binding never holds a null
      // field.
      return new CloudFolderItemBinding((RelativeLayout) rootView, cardImage, imageFile,
          tvNameFolder);
    }
    // Reported by resource name so the message reads as the id declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
