/*
 * Declares the data-binding class for fragment_vault_album: an abstract ViewDataBinding holding a
 * RecyclerView, a LinearLayout and a SwipeRefreshLayout. The data-binding runtime supplies the
 * concrete subclass. Every inflate and bind overload ends in a ViewDataBinding call keyed on the
 * layout ID. The overloads that take no component argument substitute DataBindingUtil's default
 * component.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valteno.app.pdfall.R;

public abstract class FragmentVaultAlbumBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView albumList;

  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  /**
   * The binding component, root view and local field count are passed through unchanged to
   * ViewDataBinding, which keeps them. Only the three view references are stored here.
   */
  protected FragmentVaultAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView albumList, LinearLayout noDataView, SwipeRefreshLayout refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumList = albumList;
    this.noDataView = noDataView;
    this.refreshView = refreshView;
  }

  @NonNull
  public static FragmentVaultAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVaultAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVaultAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that data binding maps to that
    // layout ID. The type argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<FragmentVaultAlbumBinding>inflateInternal(inflater, R.layout.fragment_vault_album, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVaultAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVaultAlbumBinding>inflateInternal(inflater, R.layout.fragment_vault_album, null, false, component);
  }

  public static FragmentVaultAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVaultAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding.bind resolves for this layout ID is a
    // FragmentVaultAlbumBinding. Passing a view from another layout makes that assumption fail.
    return (FragmentVaultAlbumBinding)bind(component, view, R.layout.fragment_vault_album);
  }
}
