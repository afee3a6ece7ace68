/*
 * Static factories for the language dialog layout, inflating or binding it through the data
 * binding library with the default component; the layout exposes no child views as fields.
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

public abstract class DialogLanguageBinding extends ViewDataBinding {
  protected DialogLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the given parent and attach flag, and the library creates the concrete
    // binding.
    return ViewDataBinding.<DialogLanguageBinding>inflateInternal(inflater, R.layout.dialog_language, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attach false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  public static DialogLanguageBinding bind(@NonNull View view) {
    // The cast expects the view to be the root of the language layout.
    return (DialogLanguageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_language);
  }
}
