/*
 * Binds R.layout.activity_print_preview with plain view binding rather than data binding. bind
 * looks up each required child by id and throws if one is absent. The private constructor stores
 * the children together with the root LinearLayout. inflate always inflates without attaching,
 * adds the root to the parent itself when asked, and finishes through bind. Nothing changes after
 * construction.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.base.NavigationBar;

public final class ActivityPrintPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSaveAsPDF;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Private, so every instance comes from bind, which has already checked that all four views
   * exist.
   */
  private ActivityPrintPreviewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSaveAsPDF, @NonNull NavigationBar navigationBar, @NonNull ProgressBar progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnSaveAsPDF = btnSaveAsPDF;
    this.navigationBar = navigationBar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout at the top of the layout, as passed to the constructor.
    return rootView;
  }

  @NonNull
  public static ActivityPrintPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no attachment is made, so the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent still shapes the root's
    // layout params. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_print_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any missing view breaks out with id still holding the id being looked up, so
    // the exception names that view. Lookups run in order, so only the first missing one is
    // reported.
    missingId: {
      id = R.id.btnSaveAsPDF;
      TextView btnSaveAsPDF = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAsPDF == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPrintPreviewBinding((LinearLayout) rootView, btnSaveAsPDF, navigationBar, progressBar, webView);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, a missing web view is reported by a name ending in id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
