/*
 * Binds set_password_dialog: a LinearLayout root with a title, an EditText for input, a primary
 * button and a cancel text, the button and title being the app's AppButton and AppTextView
 * classes. inflate builds the tree detached and passes it to bind. bind resolves four ids in order
 * and returns a binding only when all of them exist.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.widgets.AppButton;
import com.valteno.app.pdfall.ui.widgets.AppTextView;

public final class SetPasswordDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView buttonCancel;

  /**
   * The AppButton type is enforced only when bind assigns the lookup result; a view of another
   * class under primary_button throws ClassCastException there.
   */
  @NonNull
  public final AppButton primaryButton;

  /**
   * Despite its name this field is an EditText, found under R.id.text_view.
   */
  @NonNull
  public final EditText textView;

  @NonNull
  public final AppTextView titleText;

  private SetPasswordDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView buttonCancel, @NonNull AppButton primaryButton,
      @NonNull EditText textView, @NonNull AppTextView titleText) {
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
  public static SetPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the dialog's own root; attachToParent true then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.set_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPasswordDialogBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; id then names it.
    int id;
    missingId: {
      // Order matters for the error message: the first of buttonCancel, primary_button, text_view
      // and title_text that is absent is the one reported.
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
      EditText textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new SetPasswordDialogBinding((LinearLayout) rootView, buttonCancel, primaryButton,
          textView, titleText);
    }
    // For example, if only title_text is missing, three lookups pass, id ends as R.id.title_text
    // and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
