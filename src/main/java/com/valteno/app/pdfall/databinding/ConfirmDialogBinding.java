/*
 * Binds the confirm_dialog layout: a title, a message text, a cancel text view and a primary
 * AppButton, all held under a LinearLayout root. Callers either inflate the layout, optionally
 * attaching it to a parent, or call bind on a view they already have. Both paths end in the same
 * ID lookups, so the fields are never null once an instance exists.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.widgets.AppButton;
import com.valteno.app.pdfall.ui.widgets.AppTextView;

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView buttonCancel;

  @NonNull
  public final AppButton primaryButton;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppTextView titleText;

  private ConfirmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView buttonCancel, @NonNull AppButton primaryButton,
      @NonNull AppCompatTextView textView, @NonNull AppTextView titleText) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.primaryButton = primaryButton;
    this.textView = textView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the return value the inflated
    // root itself, which bind needs; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id always
    // holds the ID tried last, so the message names the view that was absent. When several are
    // absent, the earliest in this order wins: cancel, primary, text, then title.
    missingId: {
      id = R.id.buttonCancel;
      AppCompatTextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.primary_button;
      AppButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ConfirmDialogBinding((LinearLayout) rootView, buttonCancel, primaryButton,
          textView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
