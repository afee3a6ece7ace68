/*
 * Declares the typed view handles for the fragment_vault_media layout and the static factories
 * that create a binding for it. A subclass finds the views in the inflated tree and passes them to
 * the protected constructor, after which the fields are final. Each inflate variant ends in
 * inflateInternal with that layout resource. Each bind variant passes an already inflated view to
 * ViewDataBinding.bind, and the shorter overloads supply DataBindingUtil's default component.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valteno.app.pdfall.R;

public abstract class FragmentVaultMediaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final LinearLayout deleteBtn;

  @NonNull
  public final RecyclerView mediaList;

  @NonNull
  public final LinearLayout moveBtn;

  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final LinearLayout unhideBtn;

  protected FragmentVaultMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionBar, ImageView addBtn, LinearLayout deleteBtn, RecyclerView mediaList,
      LinearLayout moveBtn, LinearLayout noDataView, SwipeRefreshLayout refreshView,
      LinearLayout unhideBtn) {
    // _localFieldCount tells the base class how many observable fields to track, and
    // FragmentVaultMediaBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.addBtn = addBtn;
    this.deleteBtn = deleteBtn;
    this.mediaList = mediaList;
    this.moveBtn = moveBtn;
    this.noDataView = noDataView;
    this.refreshView = refreshView;
    this.unhideBtn = unhideBtn;
  }

  @NonNull
  public static FragmentVaultMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view even when attachToRoot is false, and
    // it is only added to root when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVaultMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument form with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVaultMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVaultMediaBinding>inflateInternal(inflater, R.layout.fragment_vault_media, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVaultMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<FragmentVaultMediaBinding>inflateInternal(inflater, R.layout.fragment_vault_media, null, false, component);
  }

  public static FragmentVaultMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVaultMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_vault_media layout, so that the binding created for
    // that resource matches the type this cast expects.
    return (FragmentVaultMediaBinding)bind(component, view, R.layout.fragment_vault_media);
  }
}
