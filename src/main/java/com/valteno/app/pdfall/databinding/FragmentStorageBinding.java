/*
 * Binds the fragment_storage layout, whose root is a RelativeLayout, to six typed fields: a
 * FrameLayout, two RecyclerViews, a SwipeRefreshLayout, a LinearLayout and a TextView. inflate
 * builds the layout and passes it to bind. bind looks up each ID in order and throws a
 * NullPointerException naming the first one that is missing, so a returned binding always has
 * every field set.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class FragmentStorageBinding implements ViewBinding {
  /**
   * This field is not looked up by ID. It is the view given to bind, cast to RelativeLayout when
   * the binding is constructed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RecyclerView fragmentStorageList;

  @NonNull
  public final RecyclerView fragmentStoragePath;

  @NonNull
  public final SwipeRefreshLayout fragmentStorageRefresh;

  @NonNull
  public final LinearLayout layoutads;

  @NonNull
  public final TextView txtMessageAds;

  private FragmentStorageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull RecyclerView fragmentStorageList,
      @NonNull RecyclerView fragmentStoragePath,
      @NonNull SwipeRefreshLayout fragmentStorageRefresh, @NonNull LinearLayout layoutads,
      @NonNull TextView txtMessageAds) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.fragmentStorageList = fragmentStorageList;
    this.fragmentStoragePath = fragmentStoragePath;
    this.fragmentStorageRefresh = fragmentStorageRefresh;
    this.layoutads = layoutads;
    this.txtMessageAds = txtMessageAds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters, but the inflater never attaches the view itself. root
    // must be non-null whenever attachToRoot is true.
    View view = inflater.inflate(R.layout.fragment_storage, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentStorageBinding bind(@NonNull View rootView) {
    // Unlike the settings binding, no root cast happens before the lookups. A missing child is
    // therefore reported before a wrong root type would be.
    int id;
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.fragment_storage_list;
      RecyclerView fragmentStorageList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStorageList == null) {
        break missingId;
      }

      id = R.id.fragment_storage_path;
      RecyclerView fragmentStoragePath = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStoragePath == null) {
        break missingId;
      }

      id = R.id.fragment_storage_refresh;
      SwipeRefreshLayout fragmentStorageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStorageRefresh == null) {
        break missingId;
      }

      id = R.id.layoutads;
      LinearLayout layoutads = ViewBindings.findChildViewById(rootView, id);
      if (layoutads == null) {
        break missingId;
      }

      id = R.id.txtMessageAds;
      TextView txtMessageAds = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageAds == null) {
        break missingId;
      }

      // The RelativeLayout cast happens here, after all six lookups have succeeded. A root of any
      // other class throws ClassCastException at this point.
      return new FragmentStorageBinding((RelativeLayout) rootView, adViewContainer,
          fragmentStorageList, fragmentStoragePath, fragmentStorageRefresh, layoutads, txtMessageAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
