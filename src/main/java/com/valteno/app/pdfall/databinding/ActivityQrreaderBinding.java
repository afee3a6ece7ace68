/*
 * Wraps the activity_qrreader layout in a typed holder. inflate builds the view tree and passes
 * its root to bind. bind finds the FrameLayout fl_camera and the ImageView iv_back and stores them
 * with the LinearLayout root. Instances come only from bind, so each field is set and non-null
 * once constructed.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class ActivityQrreaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCamera;

  @NonNull
  public final ImageView ivBack;

  private ActivityQrreaderBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCamera,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.flCamera = flCamera;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrreaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrreaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the inflated layout rather than parent; a non-null parent
    // still supplies its layout parameters, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_qrreader, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrreaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.fl_camera;
      FrameLayout flCamera = ViewBindings.findChildViewById(rootView, id);
      if (flCamera == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      return new ActivityQrreaderBinding((LinearLayout) rootView, flCamera, ivBack);
    }
    // If fl_camera is found but iv_back is not, id is R.id.iv_back and the message ends with its
    // name in the form package:id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
