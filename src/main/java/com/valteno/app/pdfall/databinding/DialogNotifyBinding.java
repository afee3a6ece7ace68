/*
 * Declares typed fields for the title, description and primary-button views of the notify dialog
 * layout on top of the data-binding runtime. The short inflate and bind helpers pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a component. Those
 * overloads hand the layout id to ViewDataBinding, which builds the concrete binding. The
 * constructor is protected, so instances come only from subclasses through these factories.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.base.PrimaryButton;

public abstract class DialogNotifyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView desText;

  @NonNull
  public final PrimaryButton primaryButton;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount is forwarded unchanged; the implementation passes 0 because its layout
   * observes no fields.
   */
  protected DialogNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView desText, PrimaryButton primaryButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desText = desText;
    this.primaryButton = primaryButton;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater.inflate meaning; the two-argument overload
    // below fixes them to null and false.
    return ViewDataBinding.<DialogNotifyBinding>inflateInternal(inflater, R.layout.dialog_notify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNotifyBinding>inflateInternal(inflater, R.layout.dialog_notify, null, false, component);
  }

  @Deprecated
  public static DialogNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime pick the binding class for this layout, and the cast narrows
    // the result to this type.
    return (DialogNotifyBinding)bind(component, view, R.layout.dialog_notify);
  }
}
