/*
 * Inflates or wraps the id_card_selection_dialog layout and holds typed references to its close
 * icon, two title texts and two selection texts. Both inflate overloads hand the new root to bind.
 * bind looks up every required child and either returns a fully populated binding or throws, so a
 * returned instance never holds a null view. The root CardView is exposed twice: through getRoot
 * and through the main field.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class IdCardSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same object as the root view passed to bind, cast to CardView; no child lookup backs this
   * field.
   */
  @NonNull
  public final CardView main;

  @NonNull
  public final TextView tvSelect1;

  @NonNull
  public final TextView tvSelect2;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle2;

  private IdCardSelectionDialogBinding(@NonNull CardView rootView, @NonNull ImageView ivClose,
      @NonNull CardView main, @NonNull TextView tvSelect1, @NonNull TextView tvSelect2,
      @NonNull TextView txtTitle1, @NonNull TextView txtTitle2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.main = main;
    this.tvSelect1 = tvSelect1;
    this.tvSelect2 = tvSelect2;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IdCardSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root have no container to produce layout
    // params from, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdCardSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the return value is the inflated root, which bind needs; with true,
    // inflate would return the parent instead. The parent, when given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.id_card_selection_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdCardSelectionDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Casts the root itself, so a root that is not a CardView fails here with
      // ClassCastException. This happens only after iv_close is found; if iv_close is also
      // missing, the NullPointerException below is thrown instead.
      CardView main = (CardView) rootView;

      id = R.id.tv_select1;
      TextView tvSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect1 == null) {
        break missingId;
      }

      id = R.id.tv_select2;
      TextView tvSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect2 == null) {
        break missingId;
      }

      id = R.id.txtTitle1;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txtTitle2;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root is cast to CardView again for the
      // private rootView field, so rootView and main end up as the same object.
      return new IdCardSelectionDialogBinding((CardView) rootView, ivClose, main, tvSelect1,
          tvSelect2, txtTitle1, txtTitle2);
    }
    // Gives "package:type/entry", for example com.valteno.app.pdfall:id/tv_select1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
