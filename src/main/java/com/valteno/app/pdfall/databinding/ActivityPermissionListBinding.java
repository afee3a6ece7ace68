/*
 * Exposes the back button and RecyclerView of R.layout.activity_permission_list. Static helpers
 * either inflate the layout or bind an existing view, and both pass the layout id and the default
 * component to ViewDataBinding.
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

public abstract class ActivityPermissionListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Both fields are final and assigned only here, so a binding keeps the same two views for its
   * lifetime.
   */
  protected ActivityPermissionListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backBtn, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityPermissionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag are passed through unchanged, and the component is always the
    // default one.
    return ViewDataBinding.<ActivityPermissionListBinding>inflateInternal(inflater, R.layout.activity_permission_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPermissionListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves adding getRoot() to a view hierarchy to the caller.
    return inflate(inflater, null, false);
  }

  public static ActivityPermissionListBinding bind(@NonNull View view) {
    // Binds an already inflated activity_permission_list view instead of inflating a new one.
    return (ActivityPermissionListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_permission_list);
  }
}
