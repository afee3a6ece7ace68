/*
 * Binds the single button_icon view of the icon_button layout. That layout's views are added
 * directly into a caller-supplied parent instead of being returned as a separate root. The
 * binding's root is therefore the parent itself. bind throws a NullPointerException naming
 * button_icon if the parent does not contain it.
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

public final class IconButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView buttonIcon;

  private IconButtonBinding(@NonNull View rootView, @NonNull ImageView buttonIcon) {
    this.rootView = rootView;
    this.buttonIcon = buttonIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload, because the inflated views need a parent to live in.
   */
  @NonNull
  public static IconButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because parent is both the inflation target and the binding root; the
    // annotation alone does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. bind is then given parent,
    // not the inflated result.
    inflater.inflate(R.layout.icon_button, parent);
    return bind(parent);
  }

  @NonNull
  public static IconButtonBinding bind(@NonNull View rootView) {
    // The id is recorded first so a missing view can be reported by name.
    int id;
    missingId: {
      // The assignment inside the call records the id before searching, so the error path can name
      // it.
      ImageView buttonIcon = ViewBindings.findChildViewById(rootView, id = R.id.button_icon);
      if (buttonIcon == null) {
        break missingId;
      }

      return new IconButtonBinding(rootView, buttonIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
