/*
 * Holds typed references to the views of the passwordpdflayout layout: a cancel text, a password
 * input, a primary button and a title. Either inflate overload builds the view tree and passes it
 * to bind. bind looks up each required child by id and builds the instance. Calling bind directly
 * wraps a tree that is already inflated. The private constructor sets each field once, so a
 * binding stays tied to the single tree it was built from.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.widgets.AppButton;
import com.valteno.app.pdfall.ui.widgets.AppTextView;

public final class PasswordpdflayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView buttonCancel;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final AppButton primaryButton;

  @NonNull
  public final AppTextView titleText;

  private PasswordpdflayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView buttonCancel, @NonNull TextInputEditText etPassword,
      @NonNull AppButton primaryButton, @NonNull AppTextView titleText) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.etPassword = etPassword;
    this.primaryButton = primaryButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordpdflayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordpdflayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets parent supply layout params while the inflated
    // root, not parent, is returned. Attaching is done separately so that bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.passwordpdflayout, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordpdflayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, and id is set before each search. For example, a tree without
    // etPassword breaks here with id equal to R.id.etPassword, so the message names that view and
    // primary_button is never searched.
    missingId: {
      id = R.id.buttonCancel;
      AppCompatTextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.primary_button;
      AppButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new PasswordpdflayoutBinding((RelativeLayout) rootView, buttonCancel, etPassword,
          primaryButton, titleText);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
