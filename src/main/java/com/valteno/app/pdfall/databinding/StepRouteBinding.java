/*
 * Binds step_route content that is inflated straight into a caller's parent rather than under a
 * root of its own. inflate requires a parent, adds the layout's views to it, then binds against
 * that parent. The binding's root is therefore the parent, and the three step views are found
 * among its descendants.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class StepRouteBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View stepRouteLine0;

  @NonNull
  public final ImageView stepRouteStep1;

  @NonNull
  public final ImageView stepRouteStep2;

  private StepRouteBinding(@NonNull View rootView, @NonNull View stepRouteLine0,
      @NonNull ImageView stepRouteStep1, @NonNull ImageView stepRouteStep2) {
    this.rootView = rootView;
    this.stepRouteLine0 = stepRouteLine0;
    this.stepRouteStep1 = stepRouteStep1;
    this.stepRouteStep2 = stepRouteStep2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StepRouteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Unlike the other bindings, there is no parent-less inflate here, because the inflated views
    // have nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent.
    inflater.inflate(R.layout.step_route, parent);
    // Binds against parent rather than the inflate return value, so the lookups cover the views
    // just added and getRoot returns parent.
    return bind(parent);
  }

  @NonNull
  public static StepRouteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.step_route_line0;
      View stepRouteLine0 = ViewBindings.findChildViewById(rootView, id);
      if (stepRouteLine0 == null) {
        break missingId;
      }

      id = R.id.step_route_step1;
      ImageView stepRouteStep1 = ViewBindings.findChildViewById(rootView, id);
      if (stepRouteStep1 == null) {
        break missingId;
      }

      id = R.id.step_route_step2;
      ImageView stepRouteStep2 = ViewBindings.findChildViewById(rootView, id);
      if (stepRouteStep2 == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so bind accepts any view whose descendants
      // carry the three ids.
      return new StepRouteBinding(rootView, stepRouteLine0, stepRouteStep1, stepRouteStep2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
