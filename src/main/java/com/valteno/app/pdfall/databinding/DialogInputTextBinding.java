/*
 * Typed entry to the text input dialog layout: each static factory inflates or binds through the
 * data binding library, and the constructor stores the three child views that the concrete
 * subclass collects. The overloads without a component argument call the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.base.PrimaryButton;

/** Binding for R.layout.dialog_input_text: each field holds the view with the matching id; no variables. */
public abstract class DialogInputTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final PrimaryButton primaryButton;

  @NonNull
  public final EditText textView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the three views
   * arrive from the subclass's mapped array in the order given there.
   */
  protected DialogInputTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonCancel, PrimaryButton primaryButton, EditText textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.primaryButton = primaryButton;
    this.textView = textView;
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is taken as Object and handed to the library as given.
    return ViewDataBinding.<DialogInputTextBinding>inflateInternal(inflater, R.layout.dialog_input_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attach false, so the root is returned detached.
    return ViewDataBinding.<DialogInputTextBinding>inflateInternal(inflater, R.layout.dialog_input_text, null, false, component);
  }

  public static DialogInputTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view is expected to be the root of this layout.
    return (DialogInputTextBinding)bind(component, view, R.layout.dialog_input_text);
  }
}
