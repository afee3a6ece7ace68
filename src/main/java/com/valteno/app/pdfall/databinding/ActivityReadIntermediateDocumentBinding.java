/*
 * Wraps the activity_read_intermediate_document layout. inflate produces the tree and bind
 * resolves four children by ID: an ImageView, a ProgressBar and two TextViews. It stores them with
 * the ConstraintLayout root. A binding exists only after all four lookups succeed, so callers can
 * use every field without null checks.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class ActivityReadIntermediateDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ProgressBar progressSplash;

  @NonNull
  public final TextView textViewWelcomeSplash;

  @NonNull
  public final TextView txtFileName;

  /**
   * Private, so bind is the only path to an instance and the non-null contract on the fields
   * holds.
   */
  private ActivityReadIntermediateDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLogo, @NonNull ProgressBar progressSplash,
      @NonNull TextView textViewWelcomeSplash, @NonNull TextView txtFileName) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.progressSplash = progressSplash;
    this.textViewWelcomeSplash = textViewWelcomeSplash;
    this.txtFileName = txtFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadIntermediateDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadIntermediateDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs as its
    // starting point.
    View root = inflater.inflate(R.layout.activity_read_intermediate_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadIntermediateDocumentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code, with id naming the
    // view that was missing.
    missingId: {
      id = R.id.imgLogo;
      // A view under this ID whose type is not ImageView makes the assignment throw
      // ClassCastException rather than report a missing view.
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.progress_splash;
      ProgressBar progressSplash = ViewBindings.findChildViewById(rootView, id);
      if (progressSplash == null) {
        break missingId;
      }

      id = R.id.textView_welcome_splash;
      TextView textViewWelcomeSplash = ViewBindings.findChildViewById(rootView, id);
      if (textViewWelcomeSplash == null) {
        break missingId;
      }

      id = R.id.txtFileName;
      TextView txtFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtFileName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ActivityReadIntermediateDocumentBinding((ConstraintLayout) rootView, imgLogo,
          progressSplash, textViewWelcomeSplash, txtFileName);
    }
    // Lookups run in field order, so with both progress_splash and txtFileName absent only
    // progress_splash is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
