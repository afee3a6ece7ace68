/*
 * Binds the input_text_dialog layout, a LinearLayout holding an EditText plus cancel and done
 * texts, into typed fields. inflate creates the view tree and hands it to bind, which checks each
 * required child in order and returns a binding only when all are present. The root LinearLayout
 * is reachable both through getRoot and through the main field.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class InputTextDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputTxt;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  private InputTextDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etInputTxt,
      @NonNull LinearLayout main, @NonNull TextView tvCancel, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.etInputTxt = etInputTxt;
    this.main = main;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root comes back; the parent only informs layout params.
    View root = inflater.inflate(R.layout.input_text_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputTextDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.et_input_txt;
      EditText etInputTxt = ViewBindings.findChildViewById(rootView, id);
      if (etInputTxt == null) {
        break missingId;
      }

      // main is the root view itself, cast before the remaining lookups. A root that is not a
      // LinearLayout therefore fails with ClassCastException, unless et_input_txt was already
      // missing.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // Example: if tv_cancel and tv_done are both absent, control never reaches here, and the
      // exception names tv_cancel because it is looked up first.
      return new InputTextDialogBinding((LinearLayout) rootView, etInputTxt, main, tvCancel, tvDone);
    }
    // Resolves the int id to a readable name such as com.valteno.app.pdfall:id/tv_done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
