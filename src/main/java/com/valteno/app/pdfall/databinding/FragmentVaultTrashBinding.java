/*
 * Declares typed handles for the thirteen named views of the fragment_vault_trash layout and
 * offers the static factories that produce a binding. Among those views are three filter entries
 * (filterAll, filterMedia, filterFolder), each a LinearLayout with a matching AppTextView field. A
 * subclass resolves the views and passes them to the protected constructor, after which the fields
 * are final. Inflation goes through inflateInternal with the layout resource, and bind wraps a
 * view already inflated from it.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.widgets.AppTextView;

public abstract class FragmentVaultTrashBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final LinearLayout chipBar;

  @NonNull
  public final LinearLayout deleteBtn;

  @NonNull
  public final LinearLayout filterAll;

  @NonNull
  public final AppTextView filterAllText;

  @NonNull
  public final LinearLayout filterFolder;

  @NonNull
  public final AppTextView filterFolderText;

  @NonNull
  public final LinearLayout filterMedia;

  @NonNull
  public final AppTextView filterMediaText;

  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final LinearLayout recoverBtn;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final RecyclerView trashList;

  protected FragmentVaultTrashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionBar, LinearLayout chipBar, LinearLayout deleteBtn,
      LinearLayout filterAll, AppTextView filterAllText, LinearLayout filterFolder,
      AppTextView filterFolderText, LinearLayout filterMedia, AppTextView filterMediaText,
      LinearLayout noDataView, LinearLayout recoverBtn, SwipeRefreshLayout refreshView,
      RecyclerView trashList) {
    // The base constructor runs before the fields below are assigned, so it cannot see any of
    // these views.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.chipBar = chipBar;
    this.deleteBtn = deleteBtn;
    this.filterAll = filterAll;
    this.filterAllText = filterAllText;
    this.filterFolder = filterFolder;
    this.filterFolderText = filterFolderText;
    this.filterMedia = filterMedia;
    this.filterMediaText = filterMediaText;
    this.noDataView = noDataView;
    this.recoverBtn = recoverBtn;
    this.refreshView = refreshView;
    this.trashList = trashList;
  }

  @NonNull
  public static FragmentVaultTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses DataBindingUtil's default component, which stays null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVaultTrashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVaultTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for that resource,
    // attaching the view only when attachToRoot is true.
    return ViewDataBinding.<FragmentVaultTrashBinding>inflateInternal(inflater, R.layout.fragment_vault_trash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVaultTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVaultTrashBinding>inflateInternal(inflater, R.layout.fragment_vault_trash, null, false, component);
  }

  public static FragmentVaultTrashBinding bind(@NonNull View view) {
    // Takes a view that is already inflated, as long as it is the root of the fragment_vault_trash
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVaultTrashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding returned for this layout to the trash binding type.
    return (FragmentVaultTrashBinding)bind(component, view, R.layout.fragment_vault_trash);
  }
}
