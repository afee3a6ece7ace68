/*
 * Gives the completion screen's ten views as typed fields, from the file name and size labels to
 * the rating rows, tool list and ad container, and supplies the ways to get this binding. The
 * overloads without a component use DataBindingUtil's default one and forward to the deprecated
 * versions, which make the single call into inflateInternal or bind. The fields are final and set
 * only in the constructor, so every view reference stays fixed while the binding lives.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valteno.app.pdfall.R;

/**
 * Binding for R.layout.activity_work_completed. Each field holds the view with the matching id, and
 * the layout declares no variables.
 */
public abstract class ActivityWorkCompletedBinding extends ViewDataBinding {
  @NonNull
  public final TextView doneBtn;

  @NonNull
  public final LinearLayout fileInfo;

  @NonNull
  public final ImageView homeBtn;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final LinearLayout rateNotOkay;

  @NonNull
  public final LinearLayout rateSatisfied;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final RecyclerView toolList;

  @NonNull
  public final TextView txtFileName;

  @NonNull
  public final TextView txtFileSize;

  /**
   * Arguments arrive in alphabetical field order, not layout order. Several share a type, such as
   * the three LinearLayouts, so a swapped argument would still compile and bind the wrong view.
   */
  protected ActivityWorkCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView doneBtn, LinearLayout fileInfo, ImageView homeBtn, FrameLayout nativeAdContainer,
      LinearLayout rateNotOkay, LinearLayout rateSatisfied, ImageView shareBtn,
      RecyclerView toolList, TextView txtFileName, TextView txtFileSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneBtn = doneBtn;
    this.fileInfo = fileInfo;
    this.homeBtn = homeBtn;
    this.nativeAdContainer = nativeAdContainer;
    this.rateNotOkay = rateNotOkay;
    this.rateSatisfied = rateSatisfied;
    this.shareBtn = shareBtn;
    this.toolList = toolList;
    this.txtFileName = txtFileName;
    this.txtFileSize = txtFileSize;
  }

  @NonNull
  public static ActivityWorkCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to root now. With false, the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkCompletedBinding>inflateInternal(inflater, R.layout.activity_work_completed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Fetches the default component on each call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a root that is not attached anywhere.
    return ViewDataBinding.<ActivityWorkCompletedBinding>inflateInternal(inflater, R.layout.activity_work_completed, null, false, component);
  }

  public static ActivityWorkCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkCompletedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds activity_work_completed instead of inflating a new one.
    return (ActivityWorkCompletedBinding)bind(component, view, R.layout.activity_work_completed);
  }
}
