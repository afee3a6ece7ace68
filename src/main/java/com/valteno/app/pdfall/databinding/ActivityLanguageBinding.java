/*
 * Holds the done button, language list and ad container of R.layout.activity_language. Bindings
 * are created by inflating that layout or by binding an already inflated view, and both paths go
 * through ViewDataBinding helpers with the default component.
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

public abstract class ActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView doneBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView languageList;

  @NonNull
  public final android.widget.FrameLayout nativeAdContainer;

  /**
   * Protected, so only a subclass that has already looked up the three views can create an
   * instance. Each field is assigned once here.
   */
  protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView doneBtn, androidx.recyclerview.widget.RecyclerView languageList, android.widget.FrameLayout nativeAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneBtn = doneBtn;
    this.languageList = languageList;
    this.nativeAdContainer = nativeAdContainer;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Every inflation made through this class uses DataBindingUtil.getDefaultComponent(), because
    // no overload accepts another component.
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller adds getRoot() to the view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  public static ActivityLanguageBinding bind(@NonNull View view) {
    // Binds the views of an already inflated activity_language layout instead of inflating a new
    // one.
    return (ActivityLanguageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_language);
  }
}
