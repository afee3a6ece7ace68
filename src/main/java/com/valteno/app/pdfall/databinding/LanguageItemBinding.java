/*
 * Binds one language list item. inflate builds a FrameLayout from its layout, and bind finds the
 * inner LinearLayout, the image and the AppTextView by id and stores them with the root. If any
 * child is absent, a NullPointerException naming the first one not found ends binding.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.widgets.AppTextView;

public final class LanguageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child LinearLayout found by lookup, separate from the FrameLayout root.
   */
  @NonNull
  public final LinearLayout itemLangRoot;

  @NonNull
  public final ImageView ratioView;

  @NonNull
  public final AppTextView textView;

  private LanguageItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout itemLangRoot,
      @NonNull ImageView ratioView, @NonNull AppTextView textView) {
    this.rootView = rootView;
    this.itemLangRoot = itemLangRoot;
    this.ratioView = ratioView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the item root; if attaching is asked for, it
    // is done by hand.
    View root = inflater.inflate(R.layout.language_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.item_lang_root;
      LinearLayout itemLangRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemLangRoot == null) {
        break missingId;
      }

      id = R.id.ratio_view;
      ImageView ratioView = ViewBindings.findChildViewById(rootView, id);
      if (ratioView == null) {
        break missingId;
      }

      id = R.id.text_view;
      // The lookup is typed as AppTextView, so a view with this id of another type throws
      // ClassCastException on assignment.
      AppTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LanguageItemBinding((FrameLayout) rootView, itemLangRoot, ratioView, textView);
    }
    // id holds the id of the failed lookup, so the message names the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
