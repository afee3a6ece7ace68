/*
 * Binds the setting_item_text_with_arrow layout, a FrameLayout root with one CustomText child,
 * into a holder with a textView field and getRoot(). inflate creates the tree and passes its root
 * to bind. bind either returns the holder or throws a NullPointerException naming text_view.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.base.CustomText;

public final class SettingItemTextWithArrowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomText textView;

  private SettingItemTextWithArrowBinding(@NonNull FrameLayout rootView,
      @NonNull CustomText textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemTextWithArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater only borrows parent for layout params; addView attaches afterwards, and only when
   * asked. parent must then be non-null.
   */
  @NonNull
  public static SettingItemTextWithArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_item_text_with_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemTextWithArrowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // The only id checked here, so every missing-view message from this class names text_view.
      id = R.id.text_view;
      CustomText textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast after the lookup; a root that is not a FrameLayout throws
      // ClassCastException.
      return new SettingItemTextWithArrowBinding((FrameLayout) rootView, textView);
    }
    // Reached only when text_view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
