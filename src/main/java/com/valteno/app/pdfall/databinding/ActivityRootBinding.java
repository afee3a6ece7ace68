/*
 * Gives typed access to the views of R.layout.activity_root and the entry points that create or
 * attach its binding. The inflate overloads build a new view tree from the layout, while bind
 * wraps a tree that already exists, and every path uses DataBindingUtil's default component. The
 * six view fields are final and set once in the constructor, so callers read views directly
 * instead of searching by id.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteno.app.pdfall.R;

public abstract class ActivityRootBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout adviewContainer;

  @NonNull
  public final android.widget.ImageView iconView;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView iconViewAnim;

  @NonNull
  public final android.widget.LinearLayout rootLayoutLoading;

  @NonNull
  public final android.widget.TextView rootTvAppNameExt;

  @NonNull
  public final android.widget.TextView rootTvProgressDetail;

  /**
   * Each view argument is stored as given, so subclasses must pass the views found in the layout
   * in exactly this parameter order.
   */
  protected ActivityRootBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout adviewContainer, android.widget.ImageView iconView, com.airbnb.lottie.LottieAnimationView iconViewAnim, android.widget.LinearLayout rootLayoutLoading, android.widget.TextView rootTvAppNameExt, android.widget.TextView rootTvProgressDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adviewContainer = adviewContainer;
    this.iconView = iconView;
    this.iconViewAnim = iconViewAnim;
    this.rootLayoutLoading = rootLayoutLoading;
    this.rootTvAppNameExt = rootTvAppNameExt;
    this.rootTvProgressDetail = rootTvProgressDetail;
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityRootBinding>inflateInternal(inflater, R.layout.activity_root, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false builds a tree with no parent, so the caller must attach the returned
    // root itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  public static ActivityRootBinding bind(@NonNull View view) {
    return (ActivityRootBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_root);
  }
}
