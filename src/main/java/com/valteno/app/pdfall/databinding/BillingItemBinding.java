/*
 * Wraps the billing_item layout, whose root is itself the only view, an ImageView. inflate builds
 * it, and bind, which performs no id lookups, wraps that root.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valteno.app.pdfall.R;

public final class BillingItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageView;

  private BillingItemBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.billing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingItemBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only thing that stops a null root
    // from producing an instance with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the ImageView, so imageView and getRoot return the same object, and a root of
    // another type throws ClassCastException.
    ImageView imageView = (ImageView) rootView;

    return new BillingItemBinding((ImageView) rootView, imageView);
  }
}
