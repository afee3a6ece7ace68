/*
 * Declares the typed view fields of the item_intruders_photo data-binding layout and the static
 * entry points that create or attach a binding for it. Every inflate and bind overload funnels
 * into ViewDataBinding with this layout id. The shorter overloads fill in DataBindingUtil's
 * default component, and the concrete subclass builds the instance from the mapped views.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.base.CustomText;

public abstract class ItemIntrudersPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final CustomText appName;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final AppCompatImageView intruderPhoto;

  @NonNull
  public final LinearLayout squareLayoutItem;

  @NonNull
  public final CustomText time;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0.
   */
  protected ItemIntrudersPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, CustomText appName, ImageView deleteBtn, AppCompatImageView intruderPhoto,
      LinearLayout squareLayoutItem, CustomText time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appName = appName;
    this.deleteBtn = deleteBtn;
    this.intruderPhoto = intruderPhoto;
    this.squareLayoutItem = squareLayoutItem;
    this.time = time;
  }

  @NonNull
  public static ItemIntrudersPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIntrudersPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemIntrudersPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntrudersPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout, adds it to root when attachToRoot is true, and returns
    // the binding for the inflated view.
    return ViewDataBinding.<ItemIntrudersPhotoBinding>inflateInternal(inflater, R.layout.item_intruders_photo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemIntrudersPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attaching.
    return ViewDataBinding.<ItemIntrudersPhotoBinding>inflateInternal(inflater, R.layout.item_intruders_photo, null, false, component);
  }

  @Deprecated
  public static ItemIntrudersPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static bind, which checks the view against this layout id and returns
    // its binding; the cast narrows that result.
    return (ItemIntrudersPhotoBinding)bind(component, view, R.layout.item_intruders_photo);
  }
}
