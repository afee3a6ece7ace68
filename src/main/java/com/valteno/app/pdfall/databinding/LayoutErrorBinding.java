/*
 * Binds the error layout inflated from R.layout.layout_error to typed fields. inflate creates the
 * views and calls bind, which looks up under the LinearLayout root: the image, the two
 * AppGradientTextView actions, and the title and message AppTextViews. Every lookup must succeed
 * or binding stops with a NullPointerException naming the missing id. On success all five
 * references stay fixed for the object's life.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.widgets.AppGradientTextView;
import com.valteno.app.pdfall.ui.widgets.AppTextView;

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final AppGradientTextView errorPrimaryAction;

  @NonNull
  public final AppGradientTextView errorSecondaryAction;

  @NonNull
  public final AppTextView tvErrorMessage;

  @NonNull
  public final AppTextView tvErrorTitle;

  /**
   * Stores views that bind has already found; it performs no checks itself.
   */
  private LayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView errorImage,
      @NonNull AppGradientTextView errorPrimaryAction,
      @NonNull AppGradientTextView errorSecondaryAction, @NonNull AppTextView tvErrorMessage,
      @NonNull AppTextView tvErrorTitle) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.errorPrimaryAction = errorPrimaryAction;
    this.errorSecondaryAction = errorSecondaryAction;
    this.tvErrorMessage = tvErrorMessage;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root, not the parent. The
    // parent still supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    // A true flag requires a non-null parent, since addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Checks run errorImage, errorPrimaryAction, errorSecondaryAction, tvErrorMessage,
    // tvErrorTitle. For example, if the last two are both missing, the error names tvErrorMessage
    // and tvErrorTitle is never looked up.
    missingId: {
      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorPrimaryAction;
      AppGradientTextView errorPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (errorPrimaryAction == null) {
        break missingId;
      }

      id = R.id.errorSecondaryAction;
      AppGradientTextView errorSecondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (errorSecondaryAction == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      AppTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      AppTextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new LayoutErrorBinding((LinearLayout) rootView, errorImage, errorPrimaryAction,
          errorSecondaryAction, tvErrorMessage, tvErrorTitle);
    }
    // Converts the last id assigned above into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
