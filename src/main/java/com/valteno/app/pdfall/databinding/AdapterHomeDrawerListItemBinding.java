/*
 * Gives typed access to the views of the adapter_home_drawer_list_item layout, whose root is a
 * RelativeLayout. Both inflate overloads build the layout and pass its root to bind. bind finds
 * five required child views by id and hands them, with the root, to the private constructor. bind
 * can also be called on its own for a view inflated elsewhere, and every field is final, so an
 * instance only ever refers to the tree it was bound to.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.widgets.AppTextView;

public final class AdapterHomeDrawerListItemBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to RelativeLayout there, so a root of any other
   * view type fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View homeDrawerBottomDivider;

  @NonNull
  public final ImageView homeDrawerListItemImgvw;

  @NonNull
  public final AppTextView homeDrawerListItemTxtvw;

  @NonNull
  public final AppTextView homeDrawerListItemTxtvwNew;

  @NonNull
  public final View notificationDot;

  private AdapterHomeDrawerListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View homeDrawerBottomDivider, @NonNull ImageView homeDrawerListItemImgvw,
      @NonNull AppTextView homeDrawerListItemTxtvw,
      @NonNull AppTextView homeDrawerListItemTxtvwNew, @NonNull View notificationDot) {
    this.rootView = rootView;
    this.homeDrawerBottomDivider = homeDrawerBottomDivider;
    this.homeDrawerListItemImgvw = homeDrawerListItemImgvw;
    this.homeDrawerListItemTxtvw = homeDrawerListItemTxtvw;
    this.homeDrawerListItemTxtvwNew = homeDrawerListItemTxtvwNew;
    this.notificationDot = notificationDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeDrawerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters have nothing to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeDrawerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches anything. A non-null parent only supplies layout params,
    // and the addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_drawer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeDrawerListItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error path, and because id was set before
    // that lookup, it names the absent view. If the divider is found but the image is not, id
    // holds R.id.home_drawer_list_item_imgvw at the break.
    missingId: {
      id = R.id.home_drawer_bottom_divider;
      View homeDrawerBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawerBottomDivider == null) {
        break missingId;
      }

      id = R.id.home_drawer_list_item_imgvw;
      ImageView homeDrawerListItemImgvw = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawerListItemImgvw == null) {
        break missingId;
      }

      id = R.id.home_drawer_list_item_txtvw;
      AppTextView homeDrawerListItemTxtvw = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawerListItemTxtvw == null) {
        break missingId;
      }

      id = R.id.home_drawer_list_item_txtvw_new;
      AppTextView homeDrawerListItemTxtvwNew = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawerListItemTxtvwNew == null) {
        break missingId;
      }

      id = R.id.notification_dot;
      View notificationDot = ViewBindings.findChildViewById(rootView, id);
      if (notificationDot == null) {
        break missingId;
      }

      return new AdapterHomeDrawerListItemBinding((RelativeLayout) rootView,
          homeDrawerBottomDivider, homeDrawerListItemImgvw, homeDrawerListItemTxtvw,
          homeDrawerListItemTxtvwNew, notificationDot);
    }
    // getResourceName turns the int id into its package:id/entry name for the message, and only
    // the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
