/*
 * Binds one layout from R.layout.layout_organize_pages to typed view references. inflate builds
 * the views and hands the LinearLayout root to bind, which fetches imgPdfImage, imvSelected,
 * layOrgnizePage, mainContent, rLayMain and tvPageNumber by id. The object holds references only;
 * no page data or state is kept here. A missing child stops binding with a NullPointerException
 * naming the first absent id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class LayoutOrganizePagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPdfImage;

  @NonNull
  public final ImageView imvSelected;

  @NonNull
  public final LinearLayout layOrgnizePage;

  @NonNull
  public final CardView mainContent;

  @NonNull
  public final RelativeLayout rLayMain;

  @NonNull
  public final TextView tvPageNumber;

  /**
   * Only assigns the six views and the root found by bind.
   */
  private LayoutOrganizePagesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPdfImage, @NonNull ImageView imvSelected,
      @NonNull LinearLayout layOrgnizePage, @NonNull CardView mainContent,
      @NonNull RelativeLayout rLayMain, @NonNull TextView tvPageNumber) {
    this.rootView = rootView;
    this.imgPdfImage = imgPdfImage;
    this.imvSelected = imvSelected;
    this.layOrgnizePage = layOrgnizePage;
    this.mainContent = mainContent;
    this.rLayMain = rLayMain;
    this.tvPageNumber = tvPageNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrganizePagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrganizePagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root. The parent, when given,
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.layout_organize_pages, parent, false);
    // Attaching by hand requires a non-null parent; a null one makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrganizePagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // All six views are searched below the root, so none of them can be the root itself.
    // imgPdfImage is checked first and tvPageNumber last; if both imv_selected and main_content
    // are missing, imv_selected is reported.
    missingId: {
      id = R.id.imgPdfImage;
      ImageView imgPdfImage = ViewBindings.findChildViewById(rootView, id);
      if (imgPdfImage == null) {
        break missingId;
      }

      id = R.id.imv_selected;
      ImageView imvSelected = ViewBindings.findChildViewById(rootView, id);
      if (imvSelected == null) {
        break missingId;
      }

      id = R.id.layOrgnizePage;
      LinearLayout layOrgnizePage = ViewBindings.findChildViewById(rootView, id);
      if (layOrgnizePage == null) {
        break missingId;
      }

      id = R.id.main_content;
      CardView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.rLayMain;
      RelativeLayout rLayMain = ViewBindings.findChildViewById(rootView, id);
      if (rLayMain == null) {
        break missingId;
      }

      id = R.id.tvPageNumber;
      TextView tvPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNumber == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Any other root type passed to bind throws
      // ClassCastException.
      return new LayoutOrganizePagesBinding((LinearLayout) rootView, imgPdfImage, imvSelected,
          layOrgnizePage, mainContent, rLayMain, tvPageNumber);
    }
    // Resolves the last assigned id to its resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
