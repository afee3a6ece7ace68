/*
 * Binds the custom_toolbar layout: title and description text, a custom LinearLayout slot and four
 * rounded navigation buttons under a LinearLayout root, also exposed as toolbarView. Each
 * navigation button is found as a plain View and then passed to RoundedNavButtonBinding.bind, so
 * callers reach it through a nested binding instead of the raw view. The lookups run in a fixed
 * order, and the first missing ID ends bind with a NullPointerException.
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
import com.valteno.app.pdfall.ui.widgets.AppTextView;

public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds whatever RoundedNavButtonBinding.bind returned for the backNav view; the same applies to
   * the three optionalNav fields.
   */
  @NonNull
  public final RoundedNavButtonBinding backNav;

  @NonNull
  public final LinearLayout customView;

  @NonNull
  public final AppTextView desc;

  @NonNull
  public final RoundedNavButtonBinding optionalNav;

  @NonNull
  public final RoundedNavButtonBinding optionalNav2;

  @NonNull
  public final RoundedNavButtonBinding optionalNav3;

  @NonNull
  public final AppTextView title;

  /**
   * Same object as rootView and getRoot(); bind takes it from the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout toolbarView;

  private CustomToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedNavButtonBinding backNav, @NonNull LinearLayout customView,
      @NonNull AppTextView desc, @NonNull RoundedNavButtonBinding optionalNav,
      @NonNull RoundedNavButtonBinding optionalNav2,
      @NonNull RoundedNavButtonBinding optionalNav3, @NonNull AppTextView title,
      @NonNull LinearLayout toolbarView) {
    this.rootView = rootView;
    this.backNav = backNav;
    this.customView = customView;
    this.desc = desc;
    this.optionalNav = optionalNav;
    this.optionalNav2 = optionalNav2;
    this.optionalNav3 = optionalNav3;
    this.title = title;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backNav;
      // Looked up as a plain View because only RoundedNavButtonBinding.bind needs its concrete
      // type. The null check comes first, so a missing button is reported here under its own ID
      // before the nested bind is called.
      View backNav = ViewBindings.findChildViewById(rootView, id);
      if (backNav == null) {
        break missingId;
      }
      // Runs before the later lookups, so if the nested bind throws, the remaining children are
      // never checked; id stays R.id.backNav while it runs.
      RoundedNavButtonBinding binding_backNav = RoundedNavButtonBinding.bind(backNav);

      id = R.id.customView;
      LinearLayout customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.desc;
      AppTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.optionalNav;
      View optionalNav = ViewBindings.findChildViewById(rootView, id);
      if (optionalNav == null) {
        break missingId;
      }
      RoundedNavButtonBinding binding_optionalNav = RoundedNavButtonBinding.bind(optionalNav);

      id = R.id.optionalNav2;
      View optionalNav2 = ViewBindings.findChildViewById(rootView, id);
      if (optionalNav2 == null) {
        break missingId;
      }
      RoundedNavButtonBinding binding_optionalNav2 = RoundedNavButtonBinding.bind(optionalNav2);

      id = R.id.optionalNav3;
      View optionalNav3 = ViewBindings.findChildViewById(rootView, id);
      if (optionalNav3 == null) {
        break missingId;
      }
      RoundedNavButtonBinding binding_optionalNav3 = RoundedNavButtonBinding.bind(optionalNav3);

      id = R.id.title;
      AppTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // No lookup and no update of id: the root is reused, so it cannot trigger the missing-ID
      // path.
      LinearLayout toolbarView = (LinearLayout) rootView;

      return new CustomToolbarBinding((LinearLayout) rootView, binding_backNav, customView, desc,
          binding_optionalNav, binding_optionalNav2, binding_optionalNav3, title, toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
