/*
 * Binds the main screen layout, a RelativeLayout root, to typed fields: a nested binding for the
 * bottom banner container, three floating action buttons and a floating action menu, the search
 * bar with its text field and icons, the drawer, folder and more icons, a navigation bar, a
 * no-data view, a RecyclerView and a TabLayout. Both inflate overloads end in bind. bind resolves
 * seventeen ids in a fixed order and either returns a complete binding or throws, naming the first
 * id it could not find. The banner container is the one child wrapped in its own binding rather
 * than stored as a plain view.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.tabs.TabLayout;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.base.NavigationBar;
import com.valteno.app.pdfall.ui.base.NoDataView;

public final class MainLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a child binding built from the ad_bottom_view_container view, not the raw view.
   */
  @NonNull
  public final LayoutBannerBottomBinding adBottomViewContainer;

  @NonNull
  public final FloatingActionButton createFromCamera;

  @NonNull
  public final FloatingActionButton createFromGallery;

  @NonNull
  public final FloatingActionButton createFromText;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FloatingActionMenu fabBtn;

  @NonNull
  public final ImageView ivClearTxt;

  @NonNull
  public final ImageView ivCloseSearch;

  @NonNull
  public final ImageView ivDrawer;

  @NonNull
  public final ImageView ivFolder;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final RelativeLayout rlSearchBar;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final TabLayout tagTabs;

  private MainLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBannerBottomBinding adBottomViewContainer,
      @NonNull FloatingActionButton createFromCamera,
      @NonNull FloatingActionButton createFromGallery,
      @NonNull FloatingActionButton createFromText, @NonNull EditText etSearch,
      @NonNull FloatingActionMenu fabBtn, @NonNull ImageView ivClearTxt,
      @NonNull ImageView ivCloseSearch, @NonNull ImageView ivDrawer, @NonNull ImageView ivFolder,
      @NonNull ImageView ivMore, @NonNull ImageView ivSearch, @NonNull NavigationBar navigationBar,
      @NonNull NoDataView noDataView, @NonNull RelativeLayout rlSearchBar,
      @NonNull RecyclerView rvGroup, @NonNull TabLayout tagTabs) {
    this.rootView = rootView;
    this.adBottomViewContainer = adBottomViewContainer;
    this.createFromCamera = createFromCamera;
    this.createFromGallery = createFromGallery;
    this.createFromText = createFromText;
    this.etSearch = etSearch;
    this.fabBtn = fabBtn;
    this.ivClearTxt = ivClearTxt;
    this.ivCloseSearch = ivCloseSearch;
    this.ivDrawer = ivDrawer;
    this.ivFolder = ivFolder;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.navigationBar = navigationBar;
    this.noDataView = noDataView;
    this.rlSearchBar = rlSearchBar;
    this.rvGroup = rvGroup;
    this.tagTabs = tagTabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and nothing attached, so the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns main_layout's own root, which bind casts to
    // RelativeLayout; the parent is still passed for layout params. When attachToParent is true
    // the parent must be non-null, since the view is added to it by hand.
    View root = inflater.inflate(R.layout.main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_bottom_view_container;
      // Looked up as a plain View because only its subtree is needed; it is handed to the nested
      // binding right below.
      View adBottomViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adBottomViewContainer == null) {
        break missingId;
      }
      // The nested bind runs as soon as the container is found, so whatever it does with that
      // subtree happens before create_from_camera and the later ids are checked.
      LayoutBannerBottomBinding binding_adBottomViewContainer = LayoutBannerBottomBinding.bind(adBottomViewContainer);

      id = R.id.create_from_camera;
      // FloatingActionButton here is the com.github.clans.fab class; a view with this id of any
      // other type throws ClassCastException at this assignment.
      FloatingActionButton createFromCamera = ViewBindings.findChildViewById(rootView, id);
      if (createFromCamera == null) {
        break missingId;
      }

      id = R.id.create_from_gallery;
      FloatingActionButton createFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (createFromGallery == null) {
        break missingId;
      }

      id = R.id.create_from_text;
      FloatingActionButton createFromText = ViewBindings.findChildViewById(rootView, id);
      if (createFromText == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fab_btn;
      FloatingActionMenu fabBtn = ViewBindings.findChildViewById(rootView, id);
      if (fabBtn == null) {
        break missingId;
      }

      id = R.id.iv_clear_txt;
      ImageView ivClearTxt = ViewBindings.findChildViewById(rootView, id);
      if (ivClearTxt == null) {
        break missingId;
      }

      id = R.id.iv_close_search;
      ImageView ivCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSearch == null) {
        break missingId;
      }

      id = R.id.iv_drawer;
      ImageView ivDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawer == null) {
        break missingId;
      }

      id = R.id.iv_folder;
      ImageView ivFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivFolder == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      // NavigationBar and NoDataView are app classes from ui.base; the view found must be of that
      // type or the assignment throws ClassCastException.
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.noDataView;
      NoDataView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.rl_search_bar;
      RelativeLayout rlSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchBar == null) {
        break missingId;
      }

      id = R.id.rv_group;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.tag_tabs;
      // Last lookup; reaching the return means all seventeen ids were found.
      TabLayout tagTabs = ViewBindings.findChildViewById(rootView, id);
      if (tagTabs == null) {
        break missingId;
      }

      // The constructor receives the nested banner binding, not the container view. The root cast
      // throws ClassCastException if the layout root is not a RelativeLayout.
      return new MainLayoutBinding((RelativeLayout) rootView, binding_adBottomViewContainer,
          createFromCamera, createFromGallery, createFromText, etSearch, fabBtn, ivClearTxt,
          ivCloseSearch, ivDrawer, ivFolder, ivMore, ivSearch, navigationBar, noDataView,
          rlSearchBar, rvGroup, tagTabs);
    }
    // The id still held is the one whose lookup failed; getResourceName turns it into a
    // package-qualified name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
