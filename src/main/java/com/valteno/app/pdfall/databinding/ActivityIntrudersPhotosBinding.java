/*
 * Holds typed references to the eight views of R.layout.activity_intruders_photos and offers the
 * static ways to get a binding for that layout. A binding comes either from inflating the layout
 * with a LayoutInflater or from binding a view that is already inflated. Both paths end in
 * ViewDataBinding helpers that take the layout id and return the concrete subclass. That subclass
 * passes the looked-up views into the protected constructor. Each overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload
 * that takes one.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valteno.app.pdfall.R;

/** Binding for R.layout.activity_intruders_photos: each field holds the view with the matching id; no variables. */
public abstract class ActivityIntrudersPhotosBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout intruderIntroduceView;

  @NonNull
  public final SwitchCompat intruderSwitchStatus;

  @NonNull
  public final FrameLayout listView;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final RecyclerView recyclerViewIntrudersPhotosList;

  @NonNull
  public final ImageView sortBtn;

  /**
   * The fields are final and set only here, so a binding refers to the same view objects for its
   * whole life. _bindingComponent, _root and _localFieldCount pass straight through to
   * ViewDataBinding.
   */
  protected ActivityIntrudersPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backBtn, LinearLayout intruderIntroduceView, SwitchCompat intruderSwitchStatus, FrameLayout listView, FrameLayout nativeAdContainer, LinearLayout noDataView, RecyclerView recyclerViewIntrudersPhotosList, ImageView sortBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.intruderIntroduceView = intruderIntroduceView;
    this.intruderSwitchStatus = intruderSwitchStatus;
    this.listView = listView;
    this.nativeAdContainer = nativeAdContainer;
    this.noDataView = noDataView;
    this.recyclerViewIntrudersPhotosList = recyclerViewIntrudersPhotosList;
    this.sortBtn = sortBtn;
  }

  @NonNull
  public static ActivityIntrudersPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntrudersPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what is inflated. The type argument only gives the result its static
    // type.
    return ViewDataBinding.<ActivityIntrudersPhotosBinding>inflateInternal(inflater, R.layout.activity_intruders_photos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntrudersPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is added here, and the two-argument overload then inflates with no
    // parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntrudersPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the inflater has no parent to resolve the root element's layout params
    // against. The caller places getRoot() itself.
    return ViewDataBinding.<ActivityIntrudersPhotosBinding>inflateInternal(inflater, R.layout.activity_intruders_photos, null, false, component);
  }

  public static ActivityIntrudersPhotosBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_intruders_photos, when no new inflation
    // is wanted.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntrudersPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // bind receives the layout id along with the view and component, and the result is cast to
    // this type.
    return (ActivityIntrudersPhotosBinding)bind(component, view, R.layout.activity_intruders_photos);
  }
}
