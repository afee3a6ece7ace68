/*
 * Binds one language item whose root is a CardView. inflate builds it from its layout, and bind
 * looks up the image, the inner LinearLayout and the name text and stores them with the root. The
 * first child not found stops binding with a NullPointerException carrying its resource name.
 * Callers therefore get either a full holder or an exception.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class LanguageItemCamscanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView countryImg;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView txtName;

  private LanguageItemCamscanBinding(@NonNull CardView rootView, @NonNull ImageView countryImg,
      @NonNull LinearLayout mainLayout, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.countryImg = countryImg;
    this.mainLayout = mainLayout;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemCamscanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemCamscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the card itself, which bind needs as its root.
    View root = inflater.inflate(R.layout.language_item_camscan, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemCamscanBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.countryImg;
      ImageView countryImg = ViewBindings.findChildViewById(rootView, id);
      if (countryImg == null) {
        break missingId;
      }

      // The mainLayout lookup searches below the card, so it never returns the card itself.
      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if the layout's outer element is another type.
      return new LanguageItemCamscanBinding((CardView) rootView, countryImg, mainLayout, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
