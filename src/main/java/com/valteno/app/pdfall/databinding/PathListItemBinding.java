/*
 * Wraps the path_list_item layout, whose root is a CardView, with typed references to that card, a
 * clickable LinearLayout and a text view. inflate builds the tree and hands it to bind. bind fills
 * the fields or throws a NullPointerException naming the first child it cannot find.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class PathListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView; the card root doubles as this view.
   */
  @NonNull
  public final CardView linDoc;

  @NonNull
  public final LinearLayout llClickable;

  @NonNull
  public final TextView pathListText;

  private PathListItemBinding(@NonNull CardView rootView, @NonNull CardView linDoc,
      @NonNull LinearLayout llClickable, @NonNull TextView pathListText) {
    this.rootView = rootView;
    this.linDoc = linDoc;
    this.llClickable = llClickable;
    this.pathListText = pathListText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PathListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.path_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The card is the root itself, and findChildViewById searches only beneath the root, so the
      // root is cast here instead of looked up. A root that is not a CardView throws
      // ClassCastException.
      CardView linDoc = (CardView) rootView;

      // Only two children are checked. If llClickable is missing, the message names it and
      // path_list_text is never searched.
      id = R.id.llClickable;
      LinearLayout llClickable = ViewBindings.findChildViewById(rootView, id);
      if (llClickable == null) {
        break missingId;
      }

      id = R.id.path_list_text;
      TextView pathListText = ViewBindings.findChildViewById(rootView, id);
      if (pathListText == null) {
        break missingId;
      }

      return new PathListItemBinding((CardView) rootView, linDoc, llClickable, pathListText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
