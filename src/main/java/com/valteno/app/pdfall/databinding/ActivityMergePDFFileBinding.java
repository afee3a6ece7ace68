/*
 * Holds typed references to the merge screen's views. inflate reads the layout and hands its root
 * to bind, which looks up each required child by id in a fixed order and builds the binding, or
 * throws naming the first id it could not find. Every field is final and set once in the private
 * constructor, which bind calls only after all lookups succeed, so a binding either holds every
 * view or is never created. The bottom banner container is exposed through its own
 * LayoutBannerBottomBinding rather than as a plain view.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.base.NavigationBar;
import com.valteno.app.pdfall.ui.base.NoDataView;
import com.valteno.app.pdfall.ui.widgets.AppButton;

public final class ActivityMergePDFFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, offered as a public field so callers can reach the root under this
   * name.
   */
  @NonNull
  public final RelativeLayout activityRoot;

  @NonNull
  public final LayoutBannerBottomBinding adBottomViewContainer;

  @NonNull
  public final AppButton btnMergePDF;

  @NonNull
  public final LinearLayout btnSelectLayout;

  @NonNull
  public final RecyclerView dynamicGrid;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final RelativeLayout recyclerViewLayout;

  @NonNull
  public final TextView textView;

  private ActivityMergePDFFileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityRoot, @NonNull LayoutBannerBottomBinding adBottomViewContainer,
      @NonNull AppButton btnMergePDF, @NonNull LinearLayout btnSelectLayout,
      @NonNull RecyclerView dynamicGrid, @NonNull NavigationBar navigationBar,
      @NonNull NoDataView noDataView, @NonNull RelativeLayout recyclerViewLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.adBottomViewContainer = adBottomViewContainer;
    this.btnMergePDF = btnMergePDF;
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
  public static ActivityMergePDFFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMergePDFFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build matching layout params, and attaching is left to
    // addView below. So attachToParent set true with a null parent fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_merge_p_d_f_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMergePDFFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it was
    // seeking, so the code after the block reports exactly that id. Because the lookups run in
    // this order, only the first absent view is named when several are missing.
    missingId: {
      // The root is cast before any lookup, so a layout whose root is not a RelativeLayout throws
      // ClassCastException before any missing-id check runs.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.ad_bottom_view_container;
      View adBottomViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adBottomViewContainer == null) {
        break missingId;
      }
      LayoutBannerBottomBinding binding_adBottomViewContainer = LayoutBannerBottomBinding.bind(adBottomViewContainer);

      id = R.id.btnMergePDF;
      // The generic lookup result is cast to AppButton at this assignment, so a view carrying this
      // id but of another class throws ClassCastException rather than the missing-view error.
      AppButton btnMergePDF = ViewBindings.findChildViewById(rootView, id);
      if (btnMergePDF == null) {
        break missingId;
      }

      id = R.id.btnSelectLayout;
      LinearLayout btnSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectLayout == null) {
        break missingId;
      }

      id = R.id.dynamic_grid;
      RecyclerView dynamicGrid = ViewBindings.findChildViewById(rootView, id);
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

      return new ActivityMergePDFFileBinding((RelativeLayout) rootView, root,
          binding_adBottomViewContainer, btnMergePDF, btnSelectLayout, dynamicGrid, navigationBar,
          noDataView, recyclerViewLayout, textView);
    }
    // For example, if btnMergePDF is absent, id still holds R.id.btnMergePDF here, and
    // getResourceName yields a name of the form package:id/btnMergePDF for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
