/*
 * Binds one row of the choose_language_row layout: a LinearLayout root containing an inner data
 * layout, two ImageView views and two AppTextView labels. An inflate overload or an existing root
 * leads into bind. bind resolves all five children in a fixed order and either returns a complete
 * binding or throws with the name of the first missing id. The root is kept privately and exposed
 * only through getRoot.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.widgets.AppTextView;

public final class ChooseLanguageRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final ImageView flagIv;

  /**
   * Both name labels use the app's AppTextView type; if the layout declared another class under
   * these ids, the assignment in bind would fail with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final AppTextView languageName;

  @NonNull
  public final AppTextView localLanguageName;

  @NonNull
  public final ImageView selectIv;

  private ChooseLanguageRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataLayout, @NonNull ImageView flagIv,
      @NonNull AppTextView languageName, @NonNull AppTextView localLanguageName,
      @NonNull ImageView selectIv) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.flagIv = flagIv;
    this.languageName = languageName;
    this.localLanguageName = localLanguageName;
    this.selectIv = selectIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseLanguageRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseLanguageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is appended with addView at the end of the parent's
    // children; parent must then be non-null.
    View root = inflater.inflate(R.layout.choose_language_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseLanguageRowBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so the exception after the block always reports the id of the
    // child that broke out.
    missingId: {
      id = R.id.dataLayout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.flagIv;
      ImageView flagIv = ViewBindings.findChildViewById(rootView, id);
      if (flagIv == null) {
        break missingId;
      }

      id = R.id.languageName;
      AppTextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      id = R.id.localLanguageName;
      AppTextView localLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (localLanguageName == null) {
        break missingId;
      }

      id = R.id.selectIv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ChooseLanguageRowBinding((LinearLayout) rootView, dataLayout, flagIv, languageName,
          localLanguageName, selectIv);
    }
    // Example: a missing selectIv is reported through getResourceName as its full resource name,
    // not as the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
