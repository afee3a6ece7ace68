/*
 * Binds the bottom banner layout. It looks up a divider-line view and a FrameLayout ad-view
 * container under the root, and it reuses the root LinearLayout itself as bottomViewContainer.
 * inflate builds the layout and hands its root to bind, which throws NullPointerException naming
 * the first required ID it cannot find.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class LayoutBannerBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bannerAdContainerDividerLine;

  @NonNull
  public final FrameLayout bottomAdviewContainer;

  @NonNull
  public final LinearLayout bottomViewContainer;

  private LayoutBannerBottomBinding(@NonNull LinearLayout rootView,
      @NonNull View bannerAdContainerDividerLine, @NonNull FrameLayout bottomAdviewContainer,
      @NonNull LinearLayout bottomViewContainer) {
    this.rootView = rootView;
    this.bannerAdContainerDividerLine = bannerAdContainerDividerLine;
    this.bottomAdviewContainer = bottomAdviewContainer;
    this.bottomViewContainer = bottomViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root, which is what bind expects. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_banner_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_ad_container_divider_line;
      View bannerAdContainerDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainerDividerLine == null) {
        break missingId;
      }

      id = R.id.bottom_adview_container;
      // findChildViewById returns the found view as whatever type the variable declares. A view
      // with this ID that is not a FrameLayout fails with ClassCastException, not with the
      // missing-view error.
      FrameLayout bottomAdviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdviewContainer == null) {
        break missingId;
      }

      // The container is the root itself rather than a searched child, so bottomViewContainer and
      // getRoot return the same object.
      LinearLayout bottomViewContainer = (LinearLayout) rootView;

      return new LayoutBannerBottomBinding((LinearLayout) rootView, bannerAdContainerDividerLine,
          bottomAdviewContainer, bottomViewContainer);
    }
    // Reached only through a break, with id holding the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
