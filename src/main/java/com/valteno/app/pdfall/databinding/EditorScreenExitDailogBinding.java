/*
 * Gives typed access to the editor_screen_exit_dailog layout: a LinearLayout root, an ImageView, a
 * TextView kept as ivExit and a nested LinearLayout. inflate builds the tree and passes it to
 * bind. bind looks up each required child in a fixed order and stops at the first one that is
 * absent. The field main needs no lookup: it is the root itself under a second name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class EditorScreenExitDailogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView ivExit;

  /**
   * Holds the same object as rootView; both come from the same root cast in bind.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout nativeBannerAdContainer;

  private EditorScreenExitDailogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView ivExit, @NonNull LinearLayout main,
      @NonNull LinearLayout nativeBannerAdContainer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivExit = ivExit;
    this.main = main;
    this.nativeBannerAdContainer = nativeBannerAdContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorScreenExitDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorScreenExitDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.editor_screen_exit_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorScreenExitDailogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      // The lookup is typed as TextView, so a view of another class at iv_exit throws
      // ClassCastException on this assignment.
      TextView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      // This step can never take the missing-ID exit. A root that is not a LinearLayout throws
      // ClassCastException here, before native_banner_ad_container is even checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.native_banner_ad_container;
      LinearLayout nativeBannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeBannerAdContainer == null) {
        break missingId;
      }

      return new EditorScreenExitDailogBinding((LinearLayout) rootView, ivClose, ivExit, main,
          nativeBannerAdContainer);
    }
    // The message names the first ID that was not found, in the order iv_close, iv_exit,
    // native_banner_ad_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
