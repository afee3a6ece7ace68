/*
 * Wraps the progress-dialog layout, a CardView root, with typed references to its image, inner
 * linear layout, Lottie animation, message text and progress bar. Both inflate overloads end in
 * bind, which can also take a root that was inflated elsewhere. bind resolves each child once by
 * id, so callers read the fields instead of searching the view tree again.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valteno.app.pdfall.R;

public final class LayoutProgressDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout interiorLayout;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView message;

  @NonNull
  public final CardView parent;

  @NonNull
  public final ProgressBar progressBar;

  private LayoutProgressDialogBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout interiorLayout, @NonNull LottieAnimationView lottie,
      @NonNull TextView message, @NonNull CardView parent, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.interiorLayout = interiorLayout;
    this.lottie = lottie;
    this.message = message;
    this.parent = parent;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind casts; the parent
    // is still passed so the root gets layout params from it. Attaching is done by hand and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView;
      // The type is enforced at this assignment: a view with this id that is not an ImageView
      // throws ClassCastException instead of counting as missing.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.interior_layout;
      LinearLayout interiorLayout = ViewBindings.findChildViewById(rootView, id);
      if (interiorLayout == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Not looked up by id: parent is the root itself cast to CardView, so it is the same object
      // that getRoot returns.
      CardView parent = (CardView) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LayoutProgressDialogBinding((CardView) rootView, imageView, interiorLayout, lottie,
          message, parent, progressBar);
    }
    // The message carries the package-qualified resource name of the failing id, e.g. one ending
    // in id/message when the message view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
