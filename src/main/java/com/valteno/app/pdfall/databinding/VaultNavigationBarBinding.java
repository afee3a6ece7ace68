/*
 * Declares typed fields for the vault navigation bar views on top of the data binding runtime.
 * Construction is left to a subclass, which receives the views from the runtime's tree mapping.
 * Every inflate and bind factory ends in ViewDataBinding.inflateInternal or the base bind with the
 * vault_navigation_bar layout id, so the runtime chooses the concrete class. The overloads without
 * a component fill in DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.widgets.AppTextView;

public abstract class VaultNavigationBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView deleteAllBtn;

  @NonNull
  public final LinearLayout mediaActionView;

  @NonNull
  public final ImageView selectAllIcon;

  @NonNull
  public final LinearLayout selectAllView;

  @NonNull
  public final ImageView selectBtn;

  @NonNull
  public final ImageView sortBtn;

  @NonNull
  public final AppTextView titleView;

  /**
   * _localFieldCount is passed on to the base class as the number of observed fields. The subclass
   * passes zero.
   */
  protected VaultNavigationBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addBtn, ImageView backBtn, TextView deleteAllBtn, LinearLayout mediaActionView,
      ImageView selectAllIcon, LinearLayout selectAllView, ImageView selectBtn, ImageView sortBtn,
      AppTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.backBtn = backBtn;
    this.deleteAllBtn = deleteAllBtn;
    this.mediaActionView = mediaActionView;
    this.selectAllIcon = selectAllIcon;
    this.selectAllView = selectAllView;
    this.selectBtn = selectBtn;
    this.sortBtn = sortBtn;
    this.titleView = titleView;
  }

  @NonNull
  public static VaultNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the deprecated two-argument overload, which inflates with no parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VaultNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VaultNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding through the runtime in one step.
    // It handles attachment itself, unlike the view binding classes that add the view manually.
    return ViewDataBinding.<VaultNavigationBarBinding>inflateInternal(inflater, R.layout.vault_navigation_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VaultNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VaultNavigationBarBinding>inflateInternal(inflater, R.layout.vault_navigation_bar, null, false, component);
  }

  public static VaultNavigationBarBinding bind(@NonNull View view) {
    // The default component is added here, and the call is forwarded to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VaultNavigationBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime mapping this layout id to a subclass of this type, so view
    // must be the root of that layout.
    return (VaultNavigationBarBinding)bind(component, view, R.layout.vault_navigation_bar);
  }
}
