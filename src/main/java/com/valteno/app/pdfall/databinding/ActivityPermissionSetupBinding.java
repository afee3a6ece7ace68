/*
 * Exposes the allow button and RecyclerView of R.layout.activity_permission_setup. Bindings come
 * from static helpers that inflate that layout or bind an already inflated view, always with the
 * default data binding component.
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

public abstract class ActivityPermissionSetupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView permissionBtAllow;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Protected, so only a subclass that has looked up both views can construct one. The two fields
   * are final and assigned only here.
   */
  protected ActivityPermissionSetupBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView permissionBtAllow, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionBtAllow = permissionBtAllow;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityPermissionSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id fixes what is inflated, and attachToRoot decides whether the result is added
    // to root.
    return ViewDataBinding.<ActivityPermissionSetupBinding>inflateInternal(inflater, R.layout.activity_permission_setup, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPermissionSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ActivityPermissionSetupBinding bind(@NonNull View view) {
    // Binds an existing activity_permission_setup view instead of inflating a new one.
    return (ActivityPermissionSetupBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_permission_setup);
  }
}
