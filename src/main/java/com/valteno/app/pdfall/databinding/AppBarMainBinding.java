/*
 * Gives typed access to the seven required child views of the app_bar_main layout under a
 * LinearLayout root: five IconButtons, one ImageView and one plain View. inflate builds the layout
 * and delegates to bind, which finds each child by id in field order. The instance is constructed
 * only when all seven are present. Each public field is final, so callers change the views' state,
 * not which views are referenced.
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
import com.valteno.app.pdfall.ui.base.IconButton;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconButton btnFavourite;

  @NonNull
  public final IconButton btnIntruder;

  /**
   * It is bound as a plain View, so only generic View operations are available through this field
   * without a cast.
   */
  @NonNull
  public final View btnIntruderWarningDot;

  /**
   * It is typed as ImageView, unlike the IconButton fields beside it. A view of another type under
   * this id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ImageView btnPro;

  @NonNull
  public final IconButton btnRecent;

  @NonNull
  public final IconButton btnSetting;

  @NonNull
  public final IconButton icSearch;

  private AppBarMainBinding(@NonNull LinearLayout rootView, @NonNull IconButton btnFavourite,
      @NonNull IconButton btnIntruder, @NonNull View btnIntruderWarningDot,
      @NonNull ImageView btnPro, @NonNull IconButton btnRecent, @NonNull IconButton btnSetting,
      @NonNull IconButton icSearch) {
    this.rootView = rootView;
    this.btnFavourite = btnFavourite;
    this.btnIntruder = btnIntruder;
    this.btnIntruderWarningDot = btnIntruderWarningDot;
    this.btnPro = btnPro;
    this.btnRecent = btnRecent;
    this.btnSetting = btnSetting;
    this.icSearch = icSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    // attachToParent is applied here rather than in the inflate call, so a non-null parent is
    // required whenever it is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing id. With btnFavourite present but btnIntruder absent, id
    // is R.id.btn_intruder at the break and the later five views are never searched.
    missingId: {
      id = R.id.btnFavourite;
      IconButton btnFavourite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavourite == null) {
        break missingId;
      }

      id = R.id.btn_intruder;
      IconButton btnIntruder = ViewBindings.findChildViewById(rootView, id);
      if (btnIntruder == null) {
        break missingId;
      }

      id = R.id.btn_intruder_warning_dot;
      View btnIntruderWarningDot = ViewBindings.findChildViewById(rootView, id);
      if (btnIntruderWarningDot == null) {
        break missingId;
      }

      id = R.id.btnPro;
      ImageView btnPro = ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.btnRecent;
      IconButton btnRecent = ViewBindings.findChildViewById(rootView, id);
      if (btnRecent == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      IconButton btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.ic_search;
      IconButton icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      return new AppBarMainBinding((LinearLayout) rootView, btnFavourite, btnIntruder,
          btnIntruderWarningDot, btnPro, btnRecent, btnSetting, icSearch);
    }
    // The resource name, in package:id/entry form, makes the message readable where the int id
    // alone would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
