/*
 * Binds the fragment_file_manager layout, whose root is a RelativeLayout, to six typed fields.
 * These are an ad container and its surrounding layout and message text, a progress bar, a
 * RecyclerView and a SwipeRefreshLayout. inflate builds the tree and optionally attaches it before
 * passing the root to bind. bind resolves each child by id in declaration order, and the first one
 * not found aborts construction with an exception naming it. A binding that is returned therefore
 * has every field non-null, and the fields stay fixed for the object's life.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class FragmentFileManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LinearLayout layoutads;

  @NonNull
  public final ProgressBar progressBarIntro;

  @NonNull
  public final RecyclerView recyclerviewList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtMessageAds;

  private FragmentFileManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull LinearLayout layoutads,
      @NonNull ProgressBar progressBarIntro, @NonNull RecyclerView recyclerviewList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView txtMessageAds) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.layoutads = layoutads;
    this.progressBarIntro = progressBarIntro;
    this.recyclerviewList = recyclerviewList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtMessageAds = txtMessageAds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater only borrows parent for layout params. Adding to parent
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_file_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileManagerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup first stores its id, so a break carries the id of the view that failed out of
    // the block.
    missingId: {
      // Example: a layout lacking ad_view_container fails on this first lookup, and the message
      // names ad_view_container even if later views are also missing.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.layoutads;
      LinearLayout layoutads = ViewBindings.findChildViewById(rootView, id);
      if (layoutads == null) {
        break missingId;
      }

      id = R.id.progressBarIntro;
      ProgressBar progressBarIntro = ViewBindings.findChildViewById(rootView, id);
      if (progressBarIntro == null) {
        break missingId;
      }

      id = R.id.recyclerview_list;
      RecyclerView recyclerviewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtMessageAds;
      TextView txtMessageAds = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageAds == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root type throws ClassCastException
      // after all lookups succeed.
      return new FragmentFileManagerBinding((RelativeLayout) rootView, adViewContainer, layoutads,
          progressBarIntro, recyclerviewList, swipeRefreshLayout, txtMessageAds);
    }
    // Only reached through a break, never after the return above. getResourceName gives the full
    // resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
