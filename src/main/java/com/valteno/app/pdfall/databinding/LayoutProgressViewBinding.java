/*
 * Binds the progress-view layout, whose root is a RelativeLayout, to typed fields for its cancel
 * and open buttons, a frame container, close and success views, the download progress bar and four
 * text views. inflate inflates the layout and passes the root to bind. bind looks up ten children
 * by id and builds the binding only when all of them are present. progressMain is not a separate
 * child but the root itself, so it and getRoot return the same view.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class LayoutProgressViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelProgress;

  @NonNull
  public final Button btnOpenPdfFile;

  @NonNull
  public final FrameLayout frameNativeads;

  @NonNull
  public final TextView imgCloseProgress;

  @NonNull
  public final ImageView imgPdfSuccess;

  @NonNull
  public final ProgressBar progressDownloading;

  @NonNull
  public final RelativeLayout progressMain;

  @NonNull
  public final TextView tvCurrentAction;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDownloadPercent;

  @NonNull
  public final TextView tvSavedPdfPath;

  private LayoutProgressViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelProgress, @NonNull Button btnOpenPdfFile,
      @NonNull FrameLayout frameNativeads, @NonNull TextView imgCloseProgress,
      @NonNull ImageView imgPdfSuccess, @NonNull ProgressBar progressDownloading,
      @NonNull RelativeLayout progressMain, @NonNull TextView tvCurrentAction,
      @NonNull TextView tvDescription, @NonNull TextView tvDownloadPercent,
      @NonNull TextView tvSavedPdfPath) {
    this.rootView = rootView;
    this.btnCancelProgress = btnCancelProgress;
    this.btnOpenPdfFile = btnOpenPdfFile;
    this.frameNativeads = frameNativeads;
    this.imgCloseProgress = imgCloseProgress;
    this.imgPdfSuccess = imgPdfSuccess;
    this.progressDownloading = progressDownloading;
    this.progressMain = progressMain;
    this.tvCurrentAction = tvCurrentAction;
    this.tvDescription = tvDescription;
    this.tvDownloadPercent = tvDownloadPercent;
    this.tvSavedPdfPath = tvSavedPdfPath;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root rather than the parent, which
    // bind relies on when casting. The parent still supplies layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.layout_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnCancelProgress;
      // Lookups run in this fixed order, so when several views are missing the exception names the
      // first one here, btnCancelProgress before btnOpenPdfFile and so on.
      Button btnCancelProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelProgress == null) {
        break missingId;
      }

      id = R.id.btnOpenPdfFile;
      Button btnOpenPdfFile = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenPdfFile == null) {
        break missingId;
      }

      id = R.id.frame_nativeads;
      FrameLayout frameNativeads = ViewBindings.findChildViewById(rootView, id);
      if (frameNativeads == null) {
        break missingId;
      }

      id = R.id.imgCloseProgress;
      // A view with this id that is not a TextView fails this assignment with ClassCastException
      // instead of reaching the missing-id path.
      TextView imgCloseProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseProgress == null) {
        break missingId;
      }

      id = R.id.imgPdfSuccess;
      ImageView imgPdfSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgPdfSuccess == null) {
        break missingId;
      }

      id = R.id.progressDownloading;
      ProgressBar progressDownloading = ViewBindings.findChildViewById(rootView, id);
      if (progressDownloading == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before tvCurrentAction and the later ids are checked.
      RelativeLayout progressMain = (RelativeLayout) rootView;

      id = R.id.tvCurrentAction;
      TextView tvCurrentAction = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAction == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDownloadPercent;
      TextView tvDownloadPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadPercent == null) {
        break missingId;
      }

      id = R.id.tvSavedPdfPath;
      TextView tvSavedPdfPath = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedPdfPath == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it is the same object as progressMain.
      return new LayoutProgressViewBinding((RelativeLayout) rootView, btnCancelProgress,
          btnOpenPdfFile, frameNativeads, imgCloseProgress, imgPdfSuccess, progressDownloading,
          progressMain, tvCurrentAction, tvDescription, tvDownloadPercent, tvSavedPdfPath);
    }
    // getResources on the root resolves the failing id to its resource name, so the message says
    // which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
