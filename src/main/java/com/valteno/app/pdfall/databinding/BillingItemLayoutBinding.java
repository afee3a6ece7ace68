/*
 * Gives typed access to the views of the billing_item_layout resource: a check box image, title,
 * description, current and original price texts, a discount badge with its percent text, and a
 * strike-through view. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id and calls the private constructor only when all of them are
 * found, so every public field is non-null once an instance exists.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class BillingItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView checkBox;

  /**
   * Not a child lookup: bind fills this with the root FrameLayout itself, so it is the same object
   * that getRoot returns, and changes to it affect the whole item.
   */
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final TextView currentPriceText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final FrameLayout discountView;

  @NonNull
  public final RelativeLayout originalPrice;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView percentDiscountText;

  /**
   * Typed as a plain View, so any widget class declared under stroke_through in the layout is
   * accepted by the lookup.
   */
  @NonNull
  public final View strokeThrough;

  @NonNull
  public final TextView titleText;

  private BillingItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView checkBox,
      @NonNull FrameLayout contentView, @NonNull TextView currentPriceText,
      @NonNull TextView descriptionText, @NonNull FrameLayout discountView,
      @NonNull RelativeLayout originalPrice, @NonNull TextView originalPriceText,
      @NonNull TextView percentDiscountText, @NonNull View strokeThrough,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.contentView = contentView;
    this.currentPriceText = currentPriceText;
    this.descriptionText = descriptionText;
    this.discountView = discountView;
    this.originalPrice = originalPrice;
    this.originalPriceText = originalPriceText;
    this.percentDiscountText = percentDiscountText;
    this.strokeThrough = strokeThrough;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout parameters, and
    // attaching is left to the addView step below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.billing_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labelled block leaves id
    // naming the first view that was not found; the checks run in this fixed order, so only that
    // first one is reported.
    missingId: {
      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The root is cast here instead of being looked up, so a root that is not a FrameLayout
      // fails with ClassCastException before any missing-view check can report.
      FrameLayout contentView = (FrameLayout) rootView;

      id = R.id.current_price_text;
      TextView currentPriceText = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.discount_view;
      FrameLayout discountView = ViewBindings.findChildViewById(rootView, id);
      if (discountView == null) {
        break missingId;
      }

      id = R.id.original_price;
      RelativeLayout originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.original_price_text;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.percent_discount_text;
      TextView percentDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (percentDiscountText == null) {
        break missingId;
      }

      id = R.id.stroke_through;
      View strokeThrough = ViewBindings.findChildViewById(rootView, id);
      if (strokeThrough == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new BillingItemLayoutBinding((FrameLayout) rootView, checkBox, contentView,
          currentPriceText, descriptionText, discountView, originalPrice, originalPriceText,
          percentDiscountText, strokeThrough, titleText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // title_text is reported by that readable name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
