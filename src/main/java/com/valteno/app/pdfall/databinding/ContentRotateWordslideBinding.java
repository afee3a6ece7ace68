/*
 * Binds the content_rotate_wordslide layout under a RelativeLayout root that getRoot returns. Its
 * nine looked-up children cover a loading overlay, an ad area with a message label and container,
 * a back icon, a main frame, a page count label and a progress bar. bind checks the children one
 * by one in declaration order and aborts at the first absent ID, so an instance carries all nine
 * views or none is created.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class ContentRotateWordslideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RRloading;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final LinearLayout layoutads;

  @NonNull
  public final LinearLayout llmainframe;

  @NonNull
  public final TextView loading;

  @NonNull
  public final TextView mPageCountView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtMessageAds;

  /**
   * Private, so only bind creates instances. The argument order must match the positional call at
   * the end of bind. Several parameters share a type (three TextViews, two LinearLayouts), and
   * reordering them would swap views without any compile error.
   */
  private ContentRotateWordslideBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RRloading, @NonNull FrameLayout adViewContainer,
      @NonNull ImageView icBack, @NonNull LinearLayout layoutads, @NonNull LinearLayout llmainframe,
      @NonNull TextView loading, @NonNull TextView mPageCountView, @NonNull ProgressBar progressBar,
      @NonNull TextView txtMessageAds) {
    this.rootView = rootView;
    this.RRloading = RRloading;
    this.adViewContainer = adViewContainer;
    this.icBack = icBack;
    this.layoutads = layoutads;
    this.llmainframe = llmainframe;
    this.loading = loading;
    this.mPageCountView = mPageCountView;
    this.progressBar = progressBar;
    this.txtMessageAds = txtMessageAds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRotateWordslideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRotateWordslideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach is false: the inflater uses it only to build layout params
    // for the root. The real attach is the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.content_rotate_wordslide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRotateWordslideBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup, so the throw below, reached by any break, can report
    // which child is missing. With nine checks, the first missing one in this sequence is reported
    // even if others are missing too.
    missingId: {
      id = R.id.RRloading;
      RelativeLayout RRloading = ViewBindings.findChildViewById(rootView, id);
      if (RRloading == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.layoutads;
      LinearLayout layoutads = ViewBindings.findChildViewById(rootView, id);
      if (layoutads == null) {
        break missingId;
      }

      id = R.id.llmainframe;
      LinearLayout llmainframe = ViewBindings.findChildViewById(rootView, id);
      if (llmainframe == null) {
        break missingId;
      }

      id = R.id.loading;
      TextView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mPageCountView;
      TextView mPageCountView = ViewBindings.findChildViewById(rootView, id);
      if (mPageCountView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtMessageAds;
      TextView txtMessageAds = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageAds == null) {
        break missingId;
      }

      // Casting here rather than earlier means a missing child is reported before a wrong root
      // type would surface as a ClassCastException.
      return new ContentRotateWordslideBinding((RelativeLayout) rootView, RRloading, adViewContainer,
          icBack, layoutads, llmainframe, loading, mPageCountView, progressBar, txtMessageAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
