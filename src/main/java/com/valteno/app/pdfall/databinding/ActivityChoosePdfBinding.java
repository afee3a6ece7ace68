/*
 * Gives typed access to the activity_choose_pdf layout. The layout holds a list inside a
 * swipe-to-refresh container, a navigation bar, an empty-state view, a progress bar, an animation
 * view with its label, and an included bottom banner layout exposed as its own binding. The static
 * factories either inflate the layout or bind an existing tree, using the default or a given
 * component. They return the concrete subclass, which fills these fields in its constructor.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.base.NavigationBar;
import com.valteno.app.pdfall.ui.base.NoDataView;
import com.valteno.app.pdfall.ui.widgets.AppTextView;

public abstract class ActivityChoosePdfBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityRoot;

  /**
   * Binding of an included layout rather than a plain view, so its views are reached through it.
   */
  @NonNull
  public final LayoutBannerBottomBinding adBottomViewContainer;

  @NonNull
  public final LottieAnimationView favourites;

  @NonNull
  public final AppTextView favouritesText;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Receives the views the concrete subclass found, and assigns each one to its final field
   * exactly once.
   */
  protected ActivityChoosePdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityRoot, LayoutBannerBottomBinding adBottomViewContainer,
      LottieAnimationView favourites, AppTextView favouritesText, NavigationBar navigationBar,
      NoDataView noDataView, ProgressBar progressBar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRoot = activityRoot;
    this.adBottomViewContainer = adBottomViewContainer;
    this.favourites = favourites;
    this.favouritesText = favouritesText;
    this.navigationBar = navigationBar;
    this.noDataView = noDataView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityChoosePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChoosePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_choose_pdf. When attachToRoot is false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<ActivityChoosePdfBinding>inflateInternal(inflater, R.layout.activity_choose_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoosePdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form of the parentless inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChoosePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the returned root must be added to a container by
    // the caller.
    return ViewDataBinding.<ActivityChoosePdfBinding>inflateInternal(inflater, R.layout.activity_choose_pdf, null, false, component);
  }

  public static ActivityChoosePdfBinding bind(@NonNull View view) {
    // Binds an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoosePdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id maps to this binding's concrete class.
    return (ActivityChoosePdfBinding)bind(component, view, R.layout.activity_choose_pdf);
  }
}
