/*
 * Gives typed access to the folder-wise file layout. It holds a RelativeLayout root, also exposed
 * as activityRoot, plus a nested banner binding, a NavigationBar, a NoDataView, a list
 * RecyclerView and a SwipeRefreshLayout. Either inflate overload loads
 * R.layout.activity_folder_wise_file and hands its root to bind. bind checks the five required ids
 * in order and throws on the first one absent, so a returned instance has every field set.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.base.NavigationBar;
import com.valteno.app.pdfall.ui.base.NoDataView;

public final class ActivityFolderWiseFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same view that getRoot returns; bind sets both from one cast of the root.
   */
  @NonNull
  public final RelativeLayout activityRoot;

  @NonNull
  public final LayoutBannerBottomBinding adBottomViewContainer;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final RecyclerView recyclerviewList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityFolderWiseFileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityRoot,
      @NonNull LayoutBannerBottomBinding adBottomViewContainer,
      @NonNull NavigationBar navigationBar, @NonNull NoDataView noDataView,
      @NonNull RecyclerView recyclerviewList, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.adBottomViewContainer = adBottomViewContainer;
    this.navigationBar = navigationBar;
    this.noDataView = noDataView;
    this.recyclerviewList = recyclerviewList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFolderWiseFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and is inflated without any parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFolderWiseFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the return value as the layout root while still
    // using parent to build its layout params.
    View root = inflater.inflate(R.layout.activity_folder_wise_file, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFolderWiseFileBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast checks the root type first, so a root that is not a RelativeLayout throws
      // ClassCastException before any child id is examined.
      RelativeLayout activityRoot = (RelativeLayout) rootView;

      id = R.id.ad_bottom_view_container;
      View adBottomViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adBottomViewContainer == null) {
        break missingId;
      }
      // The raw container view is replaced by its binding, so callers reach banner contents
      // through adBottomViewContainer's own fields.
      LayoutBannerBottomBinding binding__adBottomViewContainer = LayoutBannerBottomBinding.bind(adBottomViewContainer);

      id = R.id.navigation_bar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      NoDataView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.recyclerview_list;
      RecyclerView recyclerviewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewList == null) {
        break missingId;
      }

      // Because the lookups run in order, if both no_data_view and swipe_refresh_layout are
      // absent, the exception names no_data_view.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityFolderWiseFileBinding((RelativeLayout) rootView, activityRoot,
          binding__adBottomViewContainer, navigationBar, noDataView, recyclerviewList,
          swipeRefreshLayout);
    }
    // The name comes from the id of the failed lookup, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
