/*
 * Gives typed access to the activity_c_s_v_file_viewer layout: a frame root, a toolbar, a table
 * view, and the nested binding of an included header layout. The inflate and bind factories settle
 * on a binding component, either the default or the given one. They pass it with this layout id to
 * the data binding framework, which builds the concrete subclass that fills the fields.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.widgets.AppToolBar;
import com.valteno.app.pdfall.widgets.tableview.TableView;

public abstract class ActivityCSVFileViewerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout activityRoot;

  @NonNull
  public final AppToolBar appToolbar;

  /**
   * Binding of an included layout, so the header's own views are reached through it rather than as
   * fields here.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TableView tableview;

  /**
   * Called by the concrete subclass with the views and the header binding it has already resolved.
   */
  protected ActivityCSVFileViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout activityRoot, AppToolBar appToolbar, LayoutHeaderBinding header,
      TableView tableview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRoot = activityRoot;
    this.appToolbar = appToolbar;
    this.header = header;
    this.tableview = tableview;
  }

  @NonNull
  public static ActivityCSVFileViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCSVFileViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityCSVFileViewerBinding>inflateInternal(inflater, R.layout.activity_c_s_v_file_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCSVFileViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCSVFileViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, so the caller places the returned root view.
    return ViewDataBinding.<ActivityCSVFileViewerBinding>inflateInternal(inflater, R.layout.activity_c_s_v_file_viewer, null, false, component);
  }

  public static ActivityCSVFileViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCSVFileViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id choosing this binding's concrete class.
    return (ActivityCSVFileViewerBinding)bind(component, view, R.layout.activity_c_s_v_file_viewer);
  }
}
