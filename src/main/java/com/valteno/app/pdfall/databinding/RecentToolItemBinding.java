/*
 * Binds one recent tool item: inflate creates the layout and hands its root to bind, which finds
 * the icon, the crown image and the category name text and returns them as typed fields. The first
 * child not found aborts with a NullPointerException naming its id.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class RecentToolItemBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imCrown;

  @NonNull
  public final TextView tvCategoryName;

  private RecentToolItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView imCrown, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.icon = icon;
    this.imCrown = imCrown;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentToolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentToolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to the parent when asked, so bind receives the item's
    // own root.
    View root = inflater.inflate(R.layout.recent_tool_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentToolItemBinding bind(@NonNull View rootView) {
    // Holds the id currently looked up, so after any break it identifies the missing view.
    int id;
    // Lookups run icon, then imCrown, then tvCategoryName; a break skips the return and falls
    // through to the throw.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imCrown;
      ImageView imCrown = ViewBindings.findChildViewById(rootView, id);
      if (imCrown == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // Reached only when all three views are found.
      return new RecentToolItemBinding((LinearLayout) rootView, icon, imCrown, tvCategoryName);
    }
    // The resource name makes the exception message readable instead of a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
