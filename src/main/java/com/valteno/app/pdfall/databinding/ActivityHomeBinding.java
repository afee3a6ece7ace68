/*
 * Binds the activity_home layout, whose root is a RelativeLayout, to a single nested banner
 * binding. inflate loads the layout detached, optionally adds it to parent, and calls bind. bind
 * needs only ad_bottom_view_container, so that is the only id its exception can ever name.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the only child field; it wraps the found container through
   * LayoutBannerBottomBinding.bind.
   */
  @NonNull
  public final LayoutBannerBottomBinding adBottomViewContainer;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBannerBottomBinding adBottomViewContainer) {
    this.rootView = rootView;
    this.adBottomViewContainer = adBottomViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes the return value the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ad_bottom_view_container;
      View adBottomViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adBottomViewContainer == null) {
        break missingId;
      }
      LayoutBannerBottomBinding binding__adBottomViewContainer = LayoutBannerBottomBinding.bind(adBottomViewContainer);

      // The root is cast only after the lookup succeeds, so a wrong root type shows up as
      // ClassCastException rather than the missing-view error.
      return new ActivityHomeBinding((RelativeLayout) rootView, binding__adBottomViewContainer);
    }
    // With only one lookup, id here is always R.id.ad_bottom_view_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
