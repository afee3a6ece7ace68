/*
 * Holds direct references to the views of the home screen layout so callers can reach them without
 * repeated lookups. A caller gets an instance either from inflate, which builds the layout tree
 * and then hands it to bind, or from bind alone on a tree it already has. bind resolves every
 * required child by id, and only when all are found does it call the private constructor, so an
 * instance never holds a null view field. The root must be a RelativeLayout, because it is both
 * returned by getRoot and exposed again as contentMain.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.base.NoDataView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allFileHeader;

  @NonNull
  public final LinearLayout appSection;

  @NonNull
  public final ImageView arrowRight;

  /**
   * contentMain refers to the same object as rootView, not to a separate child, so a change made
   * through either name affects the same view.
   */
  @NonNull
  public final RelativeLayout contentMain;

  @NonNull
  public final FloatingActionButton createFromCamera;

  @NonNull
  public final FloatingActionButton createFromGallery;

  @NonNull
  public final FloatingActionButton createFromText;

  @NonNull
  public final FloatingActionMenu fabBtn;

  @NonNull
  public final ImageView icSearch1;

  @NonNull
  public final LinearLayout leftContent;

  @NonNull
  public final LinearLayout myCreationSelection;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final RecyclerView pdfRecyclerView;

  @NonNull
  public final LinearLayout recentFileHeader;

  @NonNull
  public final RecyclerView recentFileList;

  @NonNull
  public final LinearLayout recentFileSection;

  @NonNull
  public final RecyclerView recentToolList;

  @NonNull
  public final LinearLayout recentToolSection;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewAllFiles;

  @NonNull
  public final TextView textViewFileCount;

  @NonNull
  public final LinearLayout vaultSection;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout allFileHeader, @NonNull LinearLayout appSection,
      @NonNull ImageView arrowRight, @NonNull RelativeLayout contentMain,
      @NonNull FloatingActionButton createFromCamera,
      @NonNull FloatingActionButton createFromGallery,
      @NonNull FloatingActionButton createFromText, @NonNull FloatingActionMenu fabBtn,
      @NonNull ImageView icSearch1, @NonNull LinearLayout leftContent,
      @NonNull LinearLayout myCreationSelection, @NonNull FrameLayout nativeAdContainer,
      @NonNull NoDataView noDataView, @NonNull RecyclerView pdfRecyclerView,
      @NonNull LinearLayout recentFileHeader, @NonNull RecyclerView recentFileList,
      @NonNull LinearLayout recentFileSection, @NonNull RecyclerView recentToolList,
      @NonNull LinearLayout recentToolSection, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textViewAllFiles,
      @NonNull TextView textViewFileCount, @NonNull LinearLayout vaultSection) {
    this.rootView = rootView;
    this.allFileHeader = allFileHeader;
    this.appSection = appSection;
    this.arrowRight = arrowRight;
    this.contentMain = contentMain;
    this.createFromCamera = createFromCamera;
    this.createFromGallery = createFromGallery;
    this.createFromText = createFromText;
    this.fabBtn = fabBtn;
    this.icSearch1 = icSearch1;
    this.leftContent = leftContent;
    this.myCreationSelection = myCreationSelection;
    this.nativeAdContainer = nativeAdContainer;
    this.noDataView = noDataView;
    this.pdfRecyclerView = pdfRecyclerView;
    this.recentFileHeader = recentFileHeader;
    this.recentFileList = recentFileList;
    this.recentFileSection = recentFileSection;
    this.recentToolList = recentToolList;
    this.recentToolSection = recentToolSection;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewAllFiles = textViewAllFiles;
    this.textViewFileCount = textViewFileCount;
    this.vaultSection = vaultSection;
  }

  /**
   * Returns the same RelativeLayout that bind received, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root's layout attributes from the XML are not resolved
   * against a container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own top view, which is what bind expects,
    // while the parent still lets the inflater build layout params of the right type for it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that failed. Code after the block runs only on a break, because the last
    // statement inside the block returns.
    missingId: {
      id = R.id.all_file_header;
      // The lookup searches below rootView for the id and yields null when nothing matches. A
      // match of the wrong class fails the implicit cast with ClassCastException instead of
      // reaching the null check.
      LinearLayout allFileHeader = ViewBindings.findChildViewById(rootView, id);
      if (allFileHeader == null) {
        break missingId;
      }

      id = R.id.appSection;
      LinearLayout appSection = ViewBindings.findChildViewById(rootView, id);
      if (appSection == null) {
        break missingId;
      }

      id = R.id.arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      // contentMain is not searched for, because it is the root itself. This cast throws
      // ClassCastException if bind receives a view of any other class.
      RelativeLayout contentMain = (RelativeLayout) rootView;

      id = R.id.create_from_camera;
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

      id = R.id.fab_btn;
      FloatingActionMenu fabBtn = ViewBindings.findChildViewById(rootView, id);
      if (fabBtn == null) {
        break missingId;
      }

      id = R.id.ic_search1;
      ImageView icSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (icSearch1 == null) {
        break missingId;
      }

      id = R.id.left_content;
      LinearLayout leftContent = ViewBindings.findChildViewById(rootView, id);
      if (leftContent == null) {
        break missingId;
      }

      id = R.id.myCreationSelection;
      LinearLayout myCreationSelection = ViewBindings.findChildViewById(rootView, id);
      if (myCreationSelection == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.noDataView;
      NoDataView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.pdf_recycler_view;
      RecyclerView pdfRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pdfRecyclerView == null) {
        break missingId;
      }

      id = R.id.recent_file_header;
      LinearLayout recentFileHeader = ViewBindings.findChildViewById(rootView, id);
      if (recentFileHeader == null) {
        break missingId;
      }

      id = R.id.recent_file_list;
      RecyclerView recentFileList = ViewBindings.findChildViewById(rootView, id);
      if (recentFileList == null) {
        break missingId;
      }

      id = R.id.recent_file_section;
      LinearLayout recentFileSection = ViewBindings.findChildViewById(rootView, id);
      if (recentFileSection == null) {
        break missingId;
      }

      id = R.id.recent_tool_list;
      RecyclerView recentToolList = ViewBindings.findChildViewById(rootView, id);
      if (recentToolList == null) {
        break missingId;
      }

      id = R.id.recent_tool_section;
      LinearLayout recentToolSection = ViewBindings.findChildViewById(rootView, id);
      if (recentToolSection == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textViewAllFiles;
      TextView textViewAllFiles = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllFiles == null) {
        break missingId;
      }

      id = R.id.textViewFileCount;
      TextView textViewFileCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewFileCount == null) {
        break missingId;
      }

      id = R.id.vaultSection;
      LinearLayout vaultSection = ViewBindings.findChildViewById(rootView, id);
      if (vaultSection == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. The argument order must match the
      // constructor's parameter order, since many parameters share a type and a swap would still
      // compile.
      return new FragmentHomeBinding((RelativeLayout) rootView, allFileHeader, appSection,
          arrowRight, contentMain, createFromCamera, createFromGallery, createFromText, fabBtn,
          icSearch1, leftContent, myCreationSelection, nativeAdContainer, noDataView, pdfRecyclerView,
          recentFileHeader, recentFileList, recentFileSection, recentToolList, recentToolSection,
          recyclerView, swipeRefreshLayout, textViewAllFiles, textViewFileCount, vaultSection);
    }
    // After a break, id is the first id in lookup order that was not found, and getResourceName
    // turns it into the full resource name for the message. Example: if all_file_header is found
    // but appSection is missing, id was last set to R.id.appSection, so the message names
    // appSection even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
