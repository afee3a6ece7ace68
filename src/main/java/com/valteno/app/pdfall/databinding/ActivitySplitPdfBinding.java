/*
 * Binds the split-PDF screen's layout into typed, non-null references: a PDFView, a
 * TextInputLayout named pages, selection controls, the RecyclerView splittedFiles and an ad
 * container. Inflation and binding follow the same path as the other bindings here. inflate builds
 * the tree, then bind finds each required view under the root in a fixed order. The first view
 * that is missing produces a NullPointerException naming its resource ID. The root must be a
 * FrameLayout, which is stored both as rootView and as activityRoot.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.morphingbutton.MorphingButton;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.textfield.TextInputLayout;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.base.NavigationBar;

public final class ActivitySplitPdfBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, taken by casting in bind with no ID lookup.
   */
  @NonNull
  public final FrameLayout activityRoot;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final LinearLayout llActionLayout;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView noofpages;

  /**
   * TextInputLayout is the container, not the editable field; the typed text lives in its child
   * EditText, reached through getEditText.
   */
  @NonNull
  public final TextInputLayout pages;

  /**
   * A library PDFView; bind only checks that a view of this class exists under this ID.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final LinearLayout pdflayout;

  @NonNull
  public final ImageView selectAgain;

  @NonNull
  public final MorphingButton selectPdf;

  @NonNull
  public final CardView splitPdf;

  @NonNull
  public final RecyclerView splittedFiles;

  /**
   * Stores already checked references; bind is the only caller, so no argument here can be null.
   */
  private ActivitySplitPdfBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityRoot, @NonNull LinearLayout adContainer,
      @NonNull LinearLayout llActionLayout, @NonNull NavigationBar navigationBar,
      @NonNull TextView noofpages, @NonNull TextInputLayout pages, @NonNull PDFView pdfView,
      @NonNull LinearLayout pdflayout, @NonNull ImageView selectAgain,
      @NonNull MorphingButton selectPdf, @NonNull CardView splitPdf,
      @NonNull RecyclerView splittedFiles) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.adContainer = adContainer;
    this.llActionLayout = llActionLayout;
    this.navigationBar = navigationBar;
    this.noofpages = noofpages;
    this.pages = pages;
    this.pdfView = pdfView;
    this.pdflayout = pdflayout;
    this.selectAgain = selectAgain;
    this.selectPdf = selectPdf;
    this.splitPdf = splitPdf;
    this.splittedFiles = splittedFiles;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplitPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the add step calls addView on it.
   */
  @NonNull
  public static ActivitySplitPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams from parent while
    // leaving the add to the explicit step below.
    View root = inflater.inflate(R.layout.activity_split_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout; the first statement casts it without a check and throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static ActivitySplitPdfBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves this labelled block early, and the code after the block turns the
    // last assigned id into the error.
    missingId: {
      FrameLayout activityRoot = (FrameLayout) rootView;

      id = R.id.ad_container;
      // findChildViewById searches only below rootView, so an ID carried by the root itself would
      // not be found here.
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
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

      id = R.id.noofpages;
      TextView noofpages = ViewBindings.findChildViewById(rootView, id);
      if (noofpages == null) {
        break missingId;
      }

      id = R.id.pages;
      TextInputLayout pages = ViewBindings.findChildViewById(rootView, id);
      if (pages == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.pdflayout;
      LinearLayout pdflayout = ViewBindings.findChildViewById(rootView, id);
      if (pdflayout == null) {
        break missingId;
      }

      id = R.id.select_again;
      ImageView selectAgain = ViewBindings.findChildViewById(rootView, id);
      if (selectAgain == null) {
        break missingId;
      }

      id = R.id.select_pdf;
      MorphingButton selectPdf = ViewBindings.findChildViewById(rootView, id);
      if (selectPdf == null) {
        break missingId;
      }

      id = R.id.split_pdf;
      CardView splitPdf = ViewBindings.findChildViewById(rootView, id);
      if (splitPdf == null) {
        break missingId;
      }

      id = R.id.splitted_files;
      RecyclerView splittedFiles = ViewBindings.findChildViewById(rootView, id);
      if (splittedFiles == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the second cast of rootView yields the same
      // object already held in activityRoot.
      return new ActivitySplitPdfBinding((FrameLayout) rootView, activityRoot, adContainer,
          llActionLayout, navigationBar, noofpages, pages, pdfView, pdflayout, selectAgain,
          selectPdf, splitPdf, splittedFiles);
    }
    // Example: if the layout lacks select_pdf, the lookups through select_again succeed, id holds
    // R.id.select_pdf at the break, and the message ends with id/select_pdf; split_pdf and
    // splitted_files are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
