/*
 * Holds typed references to six views of the intruder photo viewer layout. A concrete subclass
 * fills them in through the protected constructor. The inflate overloads without a component pass
 * the default binding component to the deprecated ones, which inflate that layout through
 * ViewDataBinding. bind wraps a view that is already inflated.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valteno.app.pdfall.R;

/** Binding for R.layout.activity_intruder_photo_viewer: each field holds the view with the matching id; no variables. */
public abstract class ActivityIntruderPhotoViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final TextView time;

  /**
   * The first three arguments go straight to ViewDataBinding; the view arguments are assigned once
   * to the final fields.
   */
  protected ActivityIntruderPhotoViewerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView appIcon, TextView appName, ImageView backBtn, ImageView deleteBtn, ImageView photoView, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appName = appName;
    this.backBtn = backBtn;
    this.deleteBtn = deleteBtn;
    this.photoView = photoView;
    this.time = time;
  }

  @NonNull
  public static ActivityIntruderPhotoViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntruderPhotoViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the top view and the caller
    // adds the tree later. With true, the tree is added to root at once.
    return ViewDataBinding.<ActivityIntruderPhotoViewerBinding>inflateInternal(inflater, R.layout.activity_intruder_photo_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntruderPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload with a parent, but with no parent and nothing attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntruderPhotoViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the top view's XML layout params are not applied until the tree is added to
    // one.
    return ViewDataBinding.<ActivityIntruderPhotoViewerBinding>inflateInternal(inflater, R.layout.activity_intruder_photo_viewer, null, false, component);
  }

  public static ActivityIntruderPhotoViewerBinding bind(@NonNull View view) {
    // Uses the default binding component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntruderPhotoViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for the binding of view against this layout id and casts the result to
    // this type.
    return (ActivityIntruderPhotoViewerBinding)bind(component, view, R.layout.activity_intruder_photo_viewer);
  }
}
