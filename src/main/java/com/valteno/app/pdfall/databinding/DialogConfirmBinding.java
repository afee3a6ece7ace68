/*
 * Typed entry points that inflate or bind the confirm dialog layout through the data binding
 * library, which builds the concrete binding; the layout exposes no views or variables as fields.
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

public abstract class DialogConfirmBinding extends ViewDataBinding {
  protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed, so no custom binding component takes part.
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached, for the caller to place.
    return inflate(inflater, null, false);
  }

  public static DialogConfirmBinding bind(@NonNull View view) {
    // The result is cast, so the view is expected to be this layout's root.
    return (DialogConfirmBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_confirm);
  }
}
