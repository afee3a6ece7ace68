/*
 * Gives typed access to the views of the activity_created_document_file_list layout: a navigation
 * bar, a pull-to-refresh list, a progress bar, an empty-state view, a guide text, a floating
 * action button and the bottom banner include. Every static inflate and bind overload ends in one
 * of two library calls keyed by that layout id. Those calls return the concrete subclass, which
 * sets these final fields once through the protected constructor.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.base.NavigationBar;
import com.valteno.app.pdfall.ui.base.NoDataView;

public abstract class ActivityCreatedDocumentFileListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityRoot;

  /**
   * Included banner, exposed as a nested binding rather than a raw view.
   */
  @NonNull
  public final LayoutBannerBottomBinding adBottomViewContainer;

  @NonNull
  public final FloatingActionButton createNewDocumentBtn;

  @NonNull
  public final TextView guideTextView;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The list inside swipeRefreshLayout's layout, held separately so adapters can be set without
   * searching the tree.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stores each argument as given; nothing checks that a view matches its field, so callers must
   * keep this parameter order.
   */
  protected ActivityCreatedDocumentFileListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityRoot,
      LayoutBannerBottomBinding adBottomViewContainer,
      FloatingActionButton createNewDocumentBtn, TextView guideTextView,
      NavigationBar navigationBar, NoDataView noDataView, ProgressBar progressBar,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    // The base class gets the root and observed-field count first.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRoot = activityRoot;
    this.adBottomViewContainer = adBottomViewContainer;
    this.createNewDocumentBtn = createNewDocumentBtn;
    this.guideTextView = guideTextView;
    this.navigationBar = navigationBar;
    this.noDataView = noDataView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityCreatedDocumentFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreatedDocumentFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout into root, attaching only if attachToRoot is true, and
    // builds the binding in the same step.
    return ViewDataBinding.<ActivityCreatedDocumentFileListBinding>inflateInternal(inflater, R.layout.activity_created_document_file_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatedDocumentFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the tree is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreatedDocumentFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, as the one-argument overload requires.
    return ViewDataBinding.<ActivityCreatedDocumentFileListBinding>inflateInternal(inflater, R.layout.activity_created_document_file_list, null, false, component);
  }

  public static ActivityCreatedDocumentFileListBinding bind(@NonNull View view) {
    // For a tree that is already inflated, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatedDocumentFileListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolved by this layout id, so view is expected to be the root of
    // activity_created_document_file_list.
    return (ActivityCreatedDocumentFileListBinding)bind(component, view, R.layout.activity_created_document_file_list);
  }
}
