/*
 * Exposes the file-detail screen's back button and image as typed ImageView fields, and offers the
 * routes to create or attach the binding. The overloads without a component supply
 * DataBindingUtil's default one and delegate to the deprecated versions, which call
 * inflateInternal or bind with the activity_vault_file_detail layout. Inflating builds new views,
 * while bind reuses a tree already on screen.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valteno.app.pdfall.R;

/** Binding for R.layout.activity_vault_file_detail: each field holds the view with the matching id; no variables. */
public abstract class ActivityVaultFileDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView imageView;

  /**
   * Both fields are ImageView, so a swapped argument order would still compile yet point each
   * field at the other view.
   */
  protected ActivityVaultFileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backBtn, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.imageView = imageView;
  }

  @NonNull
  public static ActivityVaultFileDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on each call, not cached here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVaultFileDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVaultFileDetailBinding>inflateInternal(inflater, R.layout.activity_vault_file_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVaultFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVaultFileDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root stays detached until the caller
    // adds it.
    return ViewDataBinding.<ActivityVaultFileDetailBinding>inflateInternal(inflater, R.layout.activity_vault_file_detail, null, false, component);
  }

  public static ActivityVaultFileDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVaultFileDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVaultFileDetailBinding)bind(component, view, R.layout.activity_vault_file_detail);
  }
}
