/*
 * Exposes the album-detail screen's content container and navigation bar as typed fields, and
 * provides the ways to obtain that binding. Each overload without a component forwards to its
 * deprecated twin with DataBindingUtil's default component, and the twin makes the actual
 * inflateInternal or bind call. Callers choose between inflating a fresh tree and wrapping a view
 * that already holds this layout.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.activities.vault.components.VaultNavigationBar;

/** Binding for R.layout.activity_vault_album_detail: each field holds the view with the matching id; no variables. */
public abstract class ActivityVaultAlbumDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final VaultNavigationBar navBar;

  /**
   * Both views stay fixed for the life of the binding, and subclasses supply them in the order
   * contentView, then navBar.
   */
  protected ActivityVaultAlbumDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentView, VaultNavigationBar navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.navBar = navBar;
  }

  @NonNull
  public static ActivityVaultAlbumDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through untyped, and the non-deprecated overload above always
   * supplies the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityVaultAlbumDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVaultAlbumDetailBinding>inflateInternal(inflater, R.layout.activity_vault_album_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVaultAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVaultAlbumDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityVaultAlbumDetailBinding>inflateInternal(inflater, R.layout.activity_vault_album_detail, null, false, component);
  }

  public static ActivityVaultAlbumDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVaultAlbumDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_vault_album_detail.
    return (ActivityVaultAlbumDetailBinding)bind(component, view, R.layout.activity_vault_album_detail);
  }
}
