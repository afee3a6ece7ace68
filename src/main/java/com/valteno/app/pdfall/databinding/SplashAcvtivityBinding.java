/*
 * Binds splash_acvtivity, whose only bound view is its RelativeLayout root. No child ids are
 * looked up, so bind cannot fail on a missing view, only on a null root or a root of the wrong
 * type.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valteno.app.pdfall.R;

public final class SplashAcvtivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lySplashMain;

  private SplashAcvtivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lySplashMain) {
    this.rootView = rootView;
    this.lySplashMain = lySplashMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashAcvtivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashAcvtivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_acvtivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashAcvtivityBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the id-based failure used elsewhere; the message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // lySplashMain is the root itself, so this field and getRoot refer to one object.
    RelativeLayout lySplashMain = (RelativeLayout) rootView;

    return new SplashAcvtivityBinding((RelativeLayout) rootView, lySplashMain);
  }
}
