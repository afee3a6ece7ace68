/*
 * Binds subscription_policy_alert_dialog_layout: a RelativeLayout root with six required children,
 * including a card, a gradient title, a description, an image, a button, and a LinearLayout named
 * cancel. inflate creates the tree and hands it to bind. bind checks each id in turn and either
 * returns a fully populated binding or throws a NullPointerException naming the first missing id.
 * App widget types from ui.widgets are resolved through the same generic lookup as platform views.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.widgets.AppButton;
import com.valteno.app.pdfall.ui.widgets.AppCardView;
import com.valteno.app.pdfall.ui.widgets.AppGradientTextView;
import com.valteno.app.pdfall.ui.widgets.AppTextView;

public final class SubscriptionPolicyAlertDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final AppCardView cardView;

  @NonNull
  public final AppTextView description;

  @NonNull
  public final AppButton gotItBtn;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as AppGradientTextView. The generic lookup result is assigned to this type, so a view
   * with this id of another class throws ClassCastException in bind.
   */
  @NonNull
  public final AppGradientTextView title;

  private SubscriptionPolicyAlertDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cancel, @NonNull AppCardView cardView,
      @NonNull AppTextView description, @NonNull AppButton gotItBtn,
      @NonNull ImageView imageView, @NonNull AppGradientTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cardView = cardView;
    this.description = description;
    this.gotItBtn = gotItBtn;
    this.imageView = imageView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionPolicyAlertDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionPolicyAlertDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.subscription_policy_alert_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionPolicyAlertDialogLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it still identifies the view that
    // was missing.
    int id;
    missingId: {
      // cancel is checked first, so it is the id reported if every child is absent.
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.card_view;
      AppCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.description;
      AppTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.gotItBtn;
      AppButton gotItBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotItBtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      AppGradientTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new SubscriptionPolicyAlertDialogLayoutBinding((RelativeLayout) rootView, cancel,
          cardView, description, gotItBtn, imageView, title);
    }
    // getResourceName maps the int id back to its name so the message shows which required view
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
