/*
 * Creates or attaches the binding for R.layout.activity_validation, which declares no view fields,
 * so the binding mainly inflates the layout and holds its root. Both inflate overloads and bind
 * use DataBindingUtil's default component.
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

public abstract class ActivityValidationBinding extends ViewDataBinding {
  protected ActivityValidationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityValidationBinding>inflateInternal(inflater, R.layout.activity_validation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the new root detached, and the caller attaches it.
    return inflate(inflater, null, false);
  }

  public static ActivityValidationBinding bind(@NonNull View view) {
    return (ActivityValidationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_validation);
  }
}
