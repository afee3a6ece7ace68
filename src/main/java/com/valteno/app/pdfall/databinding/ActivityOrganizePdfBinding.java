/*
 * Binds the views of the organize-PDF screen. inflate builds the layout, attaches it to the parent
 * only when asked, and always hands the new root to bind. bind looks up each required child by id
 * and wraps the two included layouts in their own bindings. It then builds a holder whose fields
 * are all final. The first lookup that comes back null stops the search and throws, naming the
 * missing id.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.base.NavigationBar;

public final class ActivityOrganizePdfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityRoot;

  @NonNull
  public final LayoutBannerBottomBinding adBottomViewContainer;

  @NonNull
  public final RelativeLayout adViewBanner;

  @NonNull
  public final FloatingActionButton ftSave;

  @NonNull
  public final ImageView ivClearSelection;

  @NonNull
  public final ImageView ivCloseTips;

  @NonNull
  public final ImageView ivRemove;

  /**
   * This is also an included-layout binding, built by LayoutProgressViewBinding.bind.
   */
  @NonNull
  public final LayoutProgressViewBinding layoutProgressView;

  @NonNull
  public final LinearLayout linBottomBar;

  @NonNull
  public final LinearLayout llActionLayout;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final ProgressBar progressBarArrangePages;

  @NonNull
  public final RelativeLayout rLayInfoTapMoreOptions;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSelectedCount;

  /**
   * The constructor is private, so instances come only from bind, after every required view has
   * been found.
   */
  private ActivityOrganizePdfBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityRoot, @NonNull LayoutBannerBottomBinding adBottomViewContainer,
      @NonNull RelativeLayout adViewBanner, @NonNull FloatingActionButton ftSave,
      @NonNull ImageView ivClearSelection, @NonNull ImageView ivCloseTips,
      @NonNull ImageView ivRemove, @NonNull LayoutProgressViewBinding layoutProgressView,
      @NonNull LinearLayout linBottomBar, @NonNull LinearLayout llActionLayout,
      @NonNull NavigationBar navigationBar, @NonNull ProgressBar progressBarArrangePages,
      @NonNull RelativeLayout rLayInfoTapMoreOptions, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvSelectedCount) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.adBottomViewContainer = adBottomViewContainer;
    this.adViewBanner = adViewBanner;
    this.ftSave = ftSave;
    this.ivClearSelection = ivClearSelection;
    this.ivCloseTips = ivCloseTips;
    this.ivRemove = ivRemove;
    this.layoutProgressView = layoutProgressView;
    this.linBottomBar = linBottomBar;
    this.llActionLayout = llActionLayout;
    this.navigationBar = navigationBar;
    this.progressBarArrangePages = progressBarArrangePages;
    this.rLayInfoTapMoreOptions = rLayInfoTapMoreOptions;
    this.recyclerView = recyclerView;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganizePdfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must add the returned root to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so that it returns the new root rather than the parent; the
    // parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_organize_pdf, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganizePdfBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break the error message names the exact
    // view that was missing.
    int id;
    // This labeled block is left early by break on any missing view; reaching the return inside it
    // means all fourteen lookups succeeded.
    missingId: {
      // The root itself is activityRoot; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout activityRoot = (RelativeLayout) rootView;

      id = R.id.ad_bottom_view_container;
      // The lookup searches rootView's descendants for the id and returns null when none matches.
      View adBottomViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adBottomViewContainer == null) {
        break missingId;
      }
      // bind on the included layout can throw in the same way if a view inside that layout is
      // missing.
      LayoutBannerBottomBinding binding_adBottomViewContainer = LayoutBannerBottomBinding.bind(adBottomViewContainer);

      id = R.id.adViewBanner;
      RelativeLayout adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      id = R.id.ftSave;
      FloatingActionButton ftSave = ViewBindings.findChildViewById(rootView, id);
      if (ftSave == null) {
        break missingId;
      }

      id = R.id.ivClearSelection;
      ImageView ivClearSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSelection == null) {
        break missingId;
      }

      id = R.id.ivCloseTips;
      ImageView ivCloseTips = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTips == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.layoutProgressView;
      View layoutProgressView = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressView == null) {
        break missingId;
      }
      // As with the banner, the progress layout's root is wrapped so that its children are
      // reachable through a typed binding.
      LayoutProgressViewBinding binding_layoutProgressView = LayoutProgressViewBinding.bind(layoutProgressView);

      id = R.id.linBottomBar;
      LinearLayout linBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (linBottomBar == null) {
        break missingId;
      }

      id = R.id.llActionLayout;
      LinearLayout llActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (llActionLayout == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.progressBarArrangePages;
      ProgressBar progressBarArrangePages = ViewBindings.findChildViewById(rootView, id);
      if (progressBarArrangePages == null) {
        break missingId;
      }

      id = R.id.rLayInfoTapMoreOptions;
      RelativeLayout rLayInfoTapMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (rLayInfoTapMoreOptions == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSelectedCount;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as the public activityRoot
      // field.
      return new ActivityOrganizePdfBinding((RelativeLayout) rootView, activityRoot,
          binding_adBottomViewContainer, adViewBanner, ftSave, ivClearSelection, ivCloseTips,
          ivRemove, binding_layoutProgressView, linBottomBar, llActionLayout, navigationBar,
          progressBarArrangePages, rLayInfoTapMoreOptions, recyclerView, tvSelectedCount);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of inflate or bind get no
    // checked exception to handle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
