/*
 * Binds the views of the PDF-to-image screen. inflate builds the layout, attaches it to the parent
 * only on request, and passes the root to bind. bind finds each required child by id and wraps the
 * included header in its own binding. It then builds a holder with final fields. A missing view
 * ends the lookups and throws, naming its resource id.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.widgets.AppToolBar;

public final class ActivityPdftoImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activityRoot;

  @NonNull
  public final AppToolBar appToolbar;

  /**
   * This is a binding for the included header layout, not a raw view.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView labelSearch;

  @NonNull
  public final LinearLayout llActionLayout;

  @NonNull
  public final ProgressBar progrssBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout saveImageLayout;

  /**
   * The constructor is private, so only bind creates instances, after every lookup succeeds.
   */
  private ActivityPdftoImageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityRoot, @NonNull AppToolBar appToolbar,
      @NonNull LayoutHeaderBinding header, @NonNull TextView labelSearch,
      @NonNull LinearLayout llActionLayout, @NonNull ProgressBar progrssBar,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout saveImageLayout) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.appToolbar = appToolbar;
    this.header = header;
    this.labelSearch = labelSearch;
    this.llActionLayout = llActionLayout;
    this.progrssBar = progrssBar;
    this.recyclerView = recyclerView;
    this.saveImageLayout = saveImageLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdftoImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdftoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root, not the parent; the parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_pdfto_image, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdftoImageBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so the error message can name the view that was not found.
    int id;
    // Any break leaves this block for the throw below; the return is reached only if all seven
    // lookups succeed.
    missingId: {
      // The root must be a FrameLayout, or the cast throws ClassCastException.
      FrameLayout activityRoot = (FrameLayout) rootView;

      id = R.id.appToolbar;
      AppToolBar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header binding's own bind can also throw if a view inside the included layout is
      // missing.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.labelSearch;
      TextView labelSearch = ViewBindings.findChildViewById(rootView, id);
      if (labelSearch == null) {
        break missingId;
      }

      id = R.id.llActionLayout;
      LinearLayout llActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (llActionLayout == null) {
        break missingId;
      }

      id = R.id.progrssBar;
      ProgressBar progrssBar = ViewBindings.findChildViewById(rootView, id);
      if (progrssBar == null) {
        break missingId;
      }

      // The recycler view is looked up by the recycler_view id even though its field is named
      // recyclerView.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.saveImageLayout;
      LinearLayout saveImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveImageLayout == null) {
        break missingId;
      }

      return new ActivityPdftoImageBinding((FrameLayout) rootView, activityRoot, appToolbar,
          binding_header, labelSearch, llActionLayout, progrssBar, recyclerView, saveImageLayout);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This throws an unchecked NullPointerException, which reaches callers of both inflate and
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
