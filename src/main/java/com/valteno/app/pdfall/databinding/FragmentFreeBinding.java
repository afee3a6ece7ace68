/*
 * Declares the data binding type for the fragment_free layout, exposing its FrameLayout container
 * and TextView as final fields. Instances are never built here directly. The inflate and bind
 * overloads route through ViewDataBinding and DataBindingUtil, which supply the concrete object
 * registered for R.layout.fragment_free, such as FragmentFreeBindingImpl. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteno.app.pdfall.R;

public abstract class FragmentFreeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout freeContainer;

  @NonNull
  public final TextView tvCountdownAndClose;

  /**
   * _localFieldCount tells the base class how many observed local fields to track; the
   * implementation subclass passes 0.
   */
  protected FragmentFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout freeContainer, TextView tvCountdownAndClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeContainer = freeContainer;
    this.tvCountdownAndClose = tvCountdownAndClose;
  }

  @NonNull
  public static FragmentFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set through
    // DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it when attachToRoot is true and returns the
    // binding created for that layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_free, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the tree gets no parent and no parent-supplied
    // layout params.
    return ViewDataBinding.<FragmentFreeBinding>inflateInternal(inflater, R.layout.fragment_free, null, false, component);
  }

  public static FragmentFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreeBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls the inherited static ViewDataBinding.bind with the layout id. The cast assumes
    // view was inflated from fragment_free.
    return (FragmentFreeBinding)bind(component, view, R.layout.fragment_free);
  }
}
