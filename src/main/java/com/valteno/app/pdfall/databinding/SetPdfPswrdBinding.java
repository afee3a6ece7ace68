/*
 * Collects typed references to the views of the set_pdf_pswrd layout: two EditText fields, four
 * ImageView icons, a FrameLayout container and two TextView buttons under a LinearLayout root.
 * Both inflate overloads end in bind, which looks up each required child by id in a fixed order
 * and either builds the holder or throws naming the first id it could not find. Callers use
 * getRoot() as the content view and read the public fields, which never change after construction.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * whenever a holder exists.
 */
public final class SetPdfPswrdBinding implements ViewBinding {
  /**
   * The same object as main; getRoot() returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout admobNativeContainer;

  @NonNull
  public final EditText etConfirmPswrd;

  @NonNull
  public final EditText etEnterPswrd;

  @NonNull
  public final ImageView ivConfirmPswrdHide;

  @NonNull
  public final ImageView ivConfirmPswrdShow;

  @NonNull
  public final ImageView ivEnterPswrdHide;

  @NonNull
  public final ImageView ivEnterPswrdShow;

  /**
   * The root view itself, not a child found by id, so no missing-view error can come from this
   * field.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  private SetPdfPswrdBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout admobNativeContainer, @NonNull EditText etConfirmPswrd,
      @NonNull EditText etEnterPswrd, @NonNull ImageView ivConfirmPswrdHide,
      @NonNull ImageView ivConfirmPswrdShow, @NonNull ImageView ivEnterPswrdHide,
      @NonNull ImageView ivEnterPswrdShow, @NonNull LinearLayout main, @NonNull TextView tvCancel,
      @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.admobNativeContainer = admobNativeContainer;
    this.etConfirmPswrd = etConfirmPswrd;
    this.etEnterPswrd = etEnterPswrd;
    this.ivConfirmPswrdHide = ivConfirmPswrdHide;
    this.ivConfirmPswrdShow = ivConfirmPswrdShow;
    this.ivEnterPswrdHide = ivEnterPswrdHide;
    this.ivEnterPswrdShow = ivEnterPswrdShow;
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
  public static SetPdfPswrdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static SetPdfPswrdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent with attach set to false so it can build layout params from parent
    // without attaching. The explicit addView below does the attaching, which keeps the value
    // passed to bind the inflated root rather than parent.
    View root = inflater.inflate(R.layout.set_pdf_pswrd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetPdfPswrdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so only the first absent view is reported. For example, with
      // et_confirm_pswrd and tv_done both gone, the message names et_confirm_pswrd.
      id = R.id.admob_native_container;
      FrameLayout admobNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeContainer == null) {
        break missingId;
      }

      id = R.id.et_confirm_pswrd;
      EditText etConfirmPswrd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPswrd == null) {
        break missingId;
      }

      id = R.id.et_enter_pswrd;
      EditText etEnterPswrd = ViewBindings.findChildViewById(rootView, id);
      if (etEnterPswrd == null) {
        break missingId;
      }

      id = R.id.iv_confirm_pswrd_hide;
      ImageView ivConfirmPswrdHide = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmPswrdHide == null) {
        break missingId;
      }

      id = R.id.iv_confirm_pswrd_show;
      ImageView ivConfirmPswrdShow = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmPswrdShow == null) {
        break missingId;
      }

      id = R.id.iv_enter_pswrd_hide;
      ImageView ivEnterPswrdHide = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterPswrdHide == null) {
        break missingId;
      }

      id = R.id.iv_enter_pswrd_show;
      ImageView ivEnterPswrdShow = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterPswrdShow == null) {
        break missingId;
      }

      // This cast runs only after the seven lookups above succeed. A root that is not a
      // LinearLayout then throws ClassCastException here, and tv_cancel and tv_done are never
      // checked.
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

      // rootView is cast again for the private root field, so getRoot() and main return the same
      // object.
      return new SetPdfPswrdBinding((LinearLayout) rootView, admobNativeContainer, etConfirmPswrd,
          etEnterPswrd, ivConfirmPswrdHide, ivConfirmPswrdShow, ivEnterPswrdHide, ivEnterPswrdShow,
          main, tvCancel, tvDone);
    }
    // This line is reached only through a break, with id still holding the lookup that failed.
    // getResourceName turns that int into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is unchecked, so callers need no try block: bind either returns a
    // fully populated holder or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
