/*
 * Binds signature_list_item, a RelativeLayout holding ivSignature and a second image view,
 * ivDltSignature, to typed fields. inflate builds the tree and calls bind; bind requires both
 * children and throws a NullPointerException naming the first id it could not find.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class SignatureListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDltSignature;

  @NonNull
  public final ImageView ivSignature;

  private SignatureListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDltSignature, @NonNull ImageView ivSignature) {
    this.rootView = rootView;
    this.ivDltSignature = ivDltSignature;
    this.ivSignature = ivSignature;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignatureListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignatureListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; a null parent combined with attachToParent true makes
    // addView throw.
    View root = inflater.inflate(R.layout.signature_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignatureListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivDltSignature is checked first, so when both views are missing its id is the one
      // reported.
      id = R.id.iv_dlt_signature;
      ImageView ivDltSignature = ViewBindings.findChildViewById(rootView, id);
      if (ivDltSignature == null) {
        break missingId;
      }

      id = R.id.iv_signature;
      ImageView ivSignature = ViewBindings.findChildViewById(rootView, id);
      if (ivSignature == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new SignatureListItemBinding((RelativeLayout) rootView, ivDltSignature, ivSignature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
