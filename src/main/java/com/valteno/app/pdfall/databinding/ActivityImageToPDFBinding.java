/*
 * Binds the activity_image_to_p_d_f layout, whose RelativeLayout root is exposed both through
 * getRoot and as activityRoot. bind resolves each child by id. For ad_bottom_view_container, it
 * passes the found view to LayoutBannerBottomBinding.bind, so that field holds a nested binding
 * rather than a raw View. The inflate overloads only create the tree and delegate to bind. The
 * project's own widget classes are typed fields in the same way as the platform views.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.base.NavigationBar;
import com.valteno.app.pdfall.ui.base.NoDataView;
import com.valteno.app.pdfall.ui.widgets.AppButton;

public final class ActivityImageToPDFBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout activityRoot;

  /**
   * Nested binding for the included banner layout; its inner views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final LayoutBannerBottomBinding adBottomViewContainer;

  @NonNull
  public final AppButton btnConvertToPDF;

  @NonNull
  public final LinearLayout btnSelectLayout;

  @NonNull
  public final GridView dynamicGrid;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final RelativeLayout recyclerViewLayout;

  @NonNull
  public final TextView textView;

  private ActivityImageToPDFBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityRoot,
      @NonNull LayoutBannerBottomBinding adBottomViewContainer,
      @NonNull AppButton btnConvertToPDF, @NonNull LinearLayout btnSelectLayout,
      @NonNull GridView dynamicGrid, @NonNull NavigationBar navigationBar,
      @NonNull NoDataView noDataView, @NonNull RelativeLayout recyclerViewLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.adBottomViewContainer = adBottomViewContainer;
    this.btnConvertToPDF = btnConvertToPDF;
    this.btnSelectLayout = btnSelectLayout;
    this.dynamicGrid = dynamicGrid;
    this.navigationBar = navigationBar;
    this.noDataView = noDataView;
    this.recyclerViewLayout = recyclerViewLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageToPDFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageToPDFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the root is added to parent only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_image_to_p_d_f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageToPDFBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a RelativeLayout throws
      // ClassCastException before any child lookup. id is not yet assigned here, which is fine
      // because no break can happen before the first id assignment.
      RelativeLayout activityRoot = (RelativeLayout) rootView;

      id = R.id.ad_bottom_view_container;
      // The container is fetched as a plain View because this class only checks that it exists;
      // its contents are resolved by the nested bind.
      View adBottomViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adBottomViewContainer == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind never gets null. An exception
      // thrown by that call leaves bind directly and skips the missingId message below.
      LayoutBannerBottomBinding binding_adBottomViewContainer = LayoutBannerBottomBinding.bind(adBottomViewContainer);

      id = R.id.btnConvertToPDF;
      AppButton btnConvertToPDF = ViewBindings.findChildViewById(rootView, id);
      if (btnConvertToPDF == null) {
        break missingId;
      }

      id = R.id.btnSelectLayout;
      LinearLayout btnSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectLayout == null) {
        break missingId;
      }

      id = R.id.dynamic_grid;
      GridView dynamicGrid = ViewBindings.findChildViewById(rootView, id);
      if (dynamicGrid == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.noDataView;
      NoDataView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.recyclerViewLayout;
      RelativeLayout recyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, giving the same object as activityRoot.
      return new ActivityImageToPDFBinding((RelativeLayout) rootView, activityRoot,
          binding_adBottomViewContainer, btnConvertToPDF, btnSelectLayout, dynamicGrid,
          navigationBar, noDataView, recyclerViewLayout, textView);
    }
    // id holds whichever of the eight looked-up ids failed; for example, a layout that lacks
    // dynamic_grid produces a message naming that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
