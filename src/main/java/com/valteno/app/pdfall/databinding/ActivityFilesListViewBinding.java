/*
 * Binds the files-list layout, whose root is a RelativeLayout, to typed fields: the root itself
 * under a second name, a nested banner binding, two recycler views, two LinearLayouts, a counter
 * TextView, a ProgressBar and a NavigationBar. inflate loads R.layout.activity_files_list_view and
 * passes its root to bind. bind runs the id lookups in a fixed order, and the first one that finds
 * nothing ends the method with an exception naming that id. As a result, no instance is ever built
 * with a null field.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.base.NavigationBar;

public final class ActivityFilesListViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final RelativeLayout activityRoot;

  /**
   * Holds the banner binding rather than the raw View, so the banner's own children are reached
   * through this object.
   */
  @NonNull
  public final LayoutBannerBottomBinding adBottomViewContainer;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final RecyclerView folderViewRecyclerView;

  @NonNull
  public final LinearLayout hideButtonLayout;

  @NonNull
  public final TextView hideCounterTv;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final ProgressBar progrssBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityFilesListViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityRoot,
      @NonNull LayoutBannerBottomBinding adBottomViewContainer, @NonNull LinearLayout adLayout,
      @NonNull RecyclerView folderViewRecyclerView, @NonNull LinearLayout hideButtonLayout,
      @NonNull TextView hideCounterTv, @NonNull NavigationBar navigationBar,
      @NonNull ProgressBar progrssBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.adBottomViewContainer = adBottomViewContainer;
    this.adLayout = adLayout;
    this.folderViewRecyclerView = folderViewRecyclerView;
    this.hideButtonLayout = hideButtonLayout;
    this.hideCounterTv = hideCounterTv;
    this.navigationBar = navigationBar;
    this.progrssBar = progrssBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilesListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilesListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned View is the layout root and not parent; attaching, if
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_files_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilesListViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root needs no id lookup because it is activityRoot itself. A root that is not a
      // RelativeLayout fails this cast before any id is checked.
      RelativeLayout activityRoot = (RelativeLayout) rootView;

      id = R.id.ad_bottom_view_container;
      View adBottomViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adBottomViewContainer == null) {
        break missingId;
      }
      // The container is found as a plain View and then wrapped. This happens before the later
      // lookups, so the banner binding is created even when a later id turns out to be missing and
      // the method throws.
      LayoutBannerBottomBinding binding__adBottomViewContainer = LayoutBannerBottomBinding.bind(adBottomViewContainer);

      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.folder_view_recycler_view;
      RecyclerView folderViewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (folderViewRecyclerView == null) {
        break missingId;
      }

      id = R.id.hideButtonLayout;
      LinearLayout hideButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideButtonLayout == null) {
        break missingId;
      }

      id = R.id.hideCounterTv;
      TextView hideCounterTv = ViewBindings.findChildViewById(rootView, id);
      if (hideCounterTv == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.progrssBar;
      ProgressBar progrssBar = ViewBindings.findChildViewById(rootView, id);
      if (progrssBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView is passed again as the first argument, which is why getRoot() and activityRoot
      // return the same RelativeLayout.
      return new ActivityFilesListViewBinding((RelativeLayout) rootView, activityRoot,
          binding__adBottomViewContainer, adLayout, folderViewRecyclerView, hideButtonLayout,
          hideCounterTv, navigationBar, progrssBar, recyclerView);
    }
    // At this point id holds the last value assigned before the break. For example, if adLayout is
    // missing, id is R.id.adLayout and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
