/*
 * Wraps the alert-sheet action row and gives typed access to its root LinearLayout, a primary
 * AppButton and a secondary AppGradientTextView. Both inflate overloads end in bind, and bind can
 * also be called on a view the caller already holds. bind looks up every required child before it
 * builds the object, so a returned instance never has a null field.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.widgets.AppButton;
import com.valteno.app.pdfall.ui.widgets.AppGradientTextView;

public final class LayoutAlertsheetActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppButton primaryAction;

  @NonNull
  public final AppGradientTextView secondaryAction;

  private LayoutAlertsheetActionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppButton primaryAction, @NonNull AppGradientTextView secondaryAction) {
    this.rootView = rootView;
    this.primaryAction = primaryAction;
    this.secondaryAction = secondaryAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertsheetActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertsheetActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the call returns the layout's own root
    // rather than the parent, while the parent still supplies layout params. Attaching happens
    // afterwards through addView, so passing true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.layout_alertsheet_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertsheetActionsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still holding the ID it was
    // searching for, and the code after the block names that ID in the exception.
    missingId: {
      id = R.id.primaryAction;
      AppButton primaryAction = ViewBindings.findChildViewById(rootView, id);
      if (primaryAction == null) {
        break missingId;
      }

      id = R.id.secondaryAction;
      AppGradientTextView secondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (secondaryAction == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutAlertsheetActionsBinding((LinearLayout) rootView, primaryAction,
          secondaryAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
