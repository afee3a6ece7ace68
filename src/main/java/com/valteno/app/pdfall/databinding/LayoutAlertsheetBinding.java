/*
 * Binds the alert-sheet layout by looking up its custom-view container, title and message text
 * views, padding view and progress wheel under the given root. The inflate overloads inflate the
 * layout and pass its root to bind. dialogLayout is not searched for: it is the root itself, so it
 * and getRoot return the same LinearLayout. If any lookup comes back null, bind throws instead of
 * returning a partial binding.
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
import com.valteno.app.pdfall.ui.widgets.AppProgressWheel;
import com.valteno.app.pdfall.ui.widgets.AppTextView;

public final class LayoutAlertsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customView;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final AppTextView dialogMessage;

  @NonNull
  public final AppTextView dialogTitle;

  @NonNull
  public final View paddingView;

  @NonNull
  public final AppProgressWheel progressWheel;

  private LayoutAlertsheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout customView,
      @NonNull LinearLayout dialogLayout, @NonNull AppTextView dialogMessage,
      @NonNull AppTextView dialogTitle, @NonNull View paddingView,
      @NonNull AppProgressWheel progressWheel) {
    this.rootView = rootView;
    this.customView = customView;
    this.dialogLayout = dialogLayout;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.paddingView = paddingView;
    this.progressWheel = progressWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the addView step below.
    View root = inflater.inflate(R.layout.layout_alertsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertsheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.customView;
      LinearLayout customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      // findChildViewById searches only the views below the root, so the root is reused directly
      // here. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout dialogLayout = (LinearLayout) rootView;

      // Lookups run in a fixed order, and id is set before each one. If customView is found but
      // dialog_message is not, dialog_message is the ID named in the exception, and the later
      // views are never searched.
      id = R.id.dialog_message;
      AppTextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      AppTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.paddingView;
      View paddingView = ViewBindings.findChildViewById(rootView, id);
      if (paddingView == null) {
        break missingId;
      }

      id = R.id.progressWheel;
      AppProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      return new LayoutAlertsheetBinding((LinearLayout) rootView, customView, dialogLayout,
          dialogMessage, dialogTitle, paddingView, progressWheel);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view that was missing instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
