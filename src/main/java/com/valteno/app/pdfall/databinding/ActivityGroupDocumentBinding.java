/*
 * Binds the activity_group_document layout, whose root is a RelativeLayout, to a nested banner
 * binding, four ImageViews, a LinearLayout, a RecyclerView and a title TextView. There is no
 * separate root field here, so the root is reached only through getRoot. inflate loads the layout
 * detached, optionally adds it to parent, and then calls bind. bind performs seven id lookups in
 * order and throws on the first one that finds nothing.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class ActivityGroupDocumentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This holds the banner's binding rather than its raw View, so banner children are read through
   * it.
   */
  @NonNull
  public final LayoutBannerBottomBinding adBottomViewContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCreatePdf;

  @NonNull
  public final ImageView ivDocCamera;

  @NonNull
  public final ImageView ivDocMore;

  /**
   * lyDocCamera and ivDocCamera are separate lookups, and the layout must contain both ids for
   * bind to succeed.
   */
  @NonNull
  public final LinearLayout lyDocCamera;

  @NonNull
  public final RecyclerView rvGroupDoc;

  @NonNull
  public final TextView tvTitle;

  private ActivityGroupDocumentBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBannerBottomBinding adBottomViewContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivCreatePdf, @NonNull ImageView ivDocCamera,
      @NonNull ImageView ivDocMore, @NonNull LinearLayout lyDocCamera,
      @NonNull RecyclerView rvGroupDoc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adBottomViewContainer = adBottomViewContainer;
    this.ivBack = ivBack;
    this.ivCreatePdf = ivCreatePdf;
    this.ivDocCamera = ivDocCamera;
    this.ivDocMore = ivDocMore;
    this.lyDocCamera = lyDocCamera;
    this.rvGroupDoc = rvGroupDoc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, while parent is still used
    // for layout params.
    View root = inflater.inflate(R.layout.activity_group_document, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupDocumentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ad_bottom_view_container;
      View adBottomViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adBottomViewContainer == null) {
        break missingId;
      }
      // The wrap happens before iv_back and the later ids are checked, so a later failure still
      // discards an already built banner binding.
      LayoutBannerBottomBinding binding__adBottomViewContainer = LayoutBannerBottomBinding.bind(adBottomViewContainer);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_create_pdf;
      ImageView ivCreatePdf = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatePdf == null) {
        break missingId;
      }

      id = R.id.iv_doc_camera;
      ImageView ivDocCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivDocCamera == null) {
        break missingId;
      }

      id = R.id.iv_doc_more;
      ImageView ivDocMore = ViewBindings.findChildViewById(rootView, id);
      if (ivDocMore == null) {
        break missingId;
      }

      id = R.id.ly_doc_camera;
      LinearLayout lyDocCamera = ViewBindings.findChildViewById(rootView, id);
      if (lyDocCamera == null) {
        break missingId;
      }

      id = R.id.rv_group_doc;
      RecyclerView rvGroupDoc = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupDoc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This file has no early activityRoot cast, so a root that is not a RelativeLayout is caught
      // only here, after all seven lookups have passed.
      return new ActivityGroupDocumentBinding((RelativeLayout) rootView,
          binding__adBottomViewContainer, ivBack, ivCreatePdf, ivDocCamera, ivDocMore, lyDocCamera,
          rvGroupDoc, tvTitle);
    }
    // For example, an absent tv_title gives "Missing required view with ID:
    // com.valteno.app.pdfall:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
