/*
 * Gives typed access to the enter_email_dialog layout: a LinearLayout root, a FrameLayout
 * container, an EditText and two TextViews. Both inflate overloads end in bind. bind checks the
 * children in a fixed order and builds the holder only when all four are found. The field main
 * needs no lookup: it is the root itself.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class EnterEmailDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout admobNativeContainer;

  @NonNull
  public final EditText etEmailId;

  /**
   * Same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  private EnterEmailDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout admobNativeContainer, @NonNull EditText etEmailId,
      @NonNull LinearLayout main, @NonNull TextView tvCancel, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.admobNativeContainer = admobNativeContainer;
    this.etEmailId = etEmailId;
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
  public static EnterEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching. addView then runs only on
    // request, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.enter_email_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterEmailDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The order of checks sets which ID the exception names. With et_emailId and tv_done both
      // absent, et_emailId is reported.
      id = R.id.admob_native_container;
      FrameLayout admobNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeContainer == null) {
        break missingId;
      }

      id = R.id.et_emailId;
      EditText etEmailId = ViewBindings.findChildViewById(rootView, id);
      if (etEmailId == null) {
        break missingId;
      }

      // Placed after two lookups, this cast throws ClassCastException for a non-LinearLayout root
      // before tv_cancel and tv_done are checked.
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

      // The root is passed twice, once as rootView and once as main.
      return new EnterEmailDialogBinding((LinearLayout) rootView, admobNativeContainer, etEmailId,
          main, tvCancel, tvDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
