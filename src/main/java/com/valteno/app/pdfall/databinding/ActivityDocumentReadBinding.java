/*
 * Wraps the inflated document-reading layout in an object with one field per required child view,
 * plus a nested LayoutHeaderBinding for the header. inflate creates the view tree and delegates to
 * bind. bind looks up every view by id below the root and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. The root FrameLayout is stored
 * twice, as rootView and as activityRoot.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.valteno.app.pdfall.ui.widgets.AppToolBar;

/** ActivityDocumentReadBinding Class */
public final class ActivityDocumentReadBinding implements ViewBinding {

  /**
   * Returned by getRoot; it is the same object as activityRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout RRloading;

  @NonNull
  public final FrameLayout activityRoot;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppToolBar appToolbar;

  @NonNull
  public final ImageView btnBackward;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnForeward;

  @NonNull
  public final ImageView btnOk;

  @NonNull
  public final FrameLayout documentToolbar;

  @NonNull
  public final EditText edtFind;

  /**
   * Not a view but the binding of the header child, so the header's own views are reached through
   * this object's fields.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutads;

  @NonNull
  public final FrameLayout llmainframe;

  @NonNull
  public final TextView loading;

  @NonNull
  public final TextView mPageCountView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout searchView;

  @NonNull
  public final TextView txtMessageAds;

  /**
   * Private so that instances come only from bind, which ensures every argument was found and is
   * non-null.
   */
  private ActivityDocumentReadBinding(
      @NonNull FrameLayout rootView,
      @NonNull RelativeLayout RRloading,
      @NonNull FrameLayout activityRoot,
      @NonNull FrameLayout adViewContainer,
      @NonNull AppToolBar appToolbar,
      @NonNull ImageView btnBackward,
      @NonNull ImageView btnClear,
      @NonNull ImageView btnForeward,
      @NonNull ImageView btnOk,
      @NonNull FrameLayout documentToolbar,
      @NonNull EditText edtFind,
      @NonNull LayoutHeaderBinding header,
      @NonNull ImageView image,
      @NonNull LinearLayout layoutads,
      @NonNull FrameLayout llmainframe,
      @NonNull TextView loading,
      @NonNull TextView mPageCountView,
      @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout searchView,
      @NonNull TextView txtMessageAds) {
    this.rootView = rootView;
    this.RRloading = RRloading;
    this.activityRoot = activityRoot;
    this.adViewContainer = adViewContainer;
    this.appToolbar = appToolbar;
    this.btnBackward = btnBackward;
    this.btnClear = btnClear;
    this.btnForeward = btnForeward;
    this.btnOk = btnOk;
    this.documentToolbar = documentToolbar;
    this.edtFind = edtFind;
    this.header = header;
    this.image = image;
    this.layoutads = layoutads;
    this.llmainframe = llmainframe;
    this.loading = loading;
    this.mPageCountView = mPageCountView;
    this.progressBar = progressBar;
    this.searchView = searchView;
    this.txtMessageAds = txtMessageAds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityDocumentReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because parent.addView below would
   * otherwise throw a NullPointerException.
   */
  @NonNull
  public static ActivityDocumentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only to resolve the root's layout params and always passes false for
    // attaching, so the root is added at most once, by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_document_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a FrameLayout; the casts below throw ClassCastException otherwise.
   */
  @NonNull
  public static ActivityDocumentReadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes id before searching, so when a lookup returns null the break leaves id
    // holding exactly that view's id for the error message. Lookups run in a fixed order, so the
    // first missing view is the one reported. For example, if the layout lacks edtFind but has
    // every view checked before it, id is R.id.edtFind when the block exits.
    missingId: {
      id = R.id.RRloading;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when nothing matches.
      RelativeLayout RRloading = ViewBindings.findChildViewById(rootView, id);
      if (RRloading == null) {
        break missingId;
      }

      // The root has no lookup: it is cast directly, since it is the activityRoot view itself.
      FrameLayout activityRoot = (FrameLayout) rootView;

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.appToolbar;
      AppToolBar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.btnBackward;
      ImageView btnBackward = ViewBindings.findChildViewById(rootView, id);
      if (btnBackward == null) {
        break missingId;
      }

      id = R.id.btnClear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnForeward;
      ImageView btnForeward = ViewBindings.findChildViewById(rootView, id);
      if (btnForeward == null) {
        break missingId;
      }

      id = R.id.btnOk;
      ImageView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.document_toolbar;
      FrameLayout documentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (documentToolbar == null) {
        break missingId;
      }

      id = R.id.edtFind;
      EditText edtFind = ViewBindings.findChildViewById(rootView, id);
      if (edtFind == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Only the header's root is checked here; the views inside it are resolved by
      // LayoutHeaderBinding.bind.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layoutads;
      LinearLayout layoutads = ViewBindings.findChildViewById(rootView, id);
      if (layoutads == null) {
        break missingId;
      }

      id = R.id.llmainframe;
      FrameLayout llmainframe = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.search_view;
      RelativeLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.txtMessageAds;
      TextView txtMessageAds = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageAds == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the argument order must match the
      // private constructor's parameters.
      return new ActivityDocumentReadBinding((FrameLayout) rootView, RRloading, activityRoot,
          adViewContainer, appToolbar, btnBackward, btnClear, btnForeward, btnOk,
          documentToolbar, edtFind, binding_header, image, layoutads, llmainframe, loading,
          mPageCountView, progressBar, searchView, txtMessageAds);
    }
    // getResourceName turns the numeric id into its full package:id/name form, so the message
    // names the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports the absent required view to whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
