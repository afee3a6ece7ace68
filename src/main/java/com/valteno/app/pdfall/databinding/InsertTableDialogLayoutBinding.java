/*
 * Exposes the insert_table_dialog_layout hierarchy, rooted in a RelativeLayout, as typed fields:
 * row and column EditTexts, an insert Button, a cancel layout and its text, a card, an image and a
 * title. The inflate overloads build the tree and pass its root to bind; bind can also wrap a tree
 * inflated elsewhere. Lookups run in a fixed order, and the first missing child aborts with a
 * NullPointerException naming its resource id, so no partly filled binding is returned.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class InsertTableDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText columnET;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button insertBtn;

  @NonNull
  public final EditText rowET;

  @NonNull
  public final TextView title;

  private InsertTableDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cancel, @NonNull TextView cancelTv, @NonNull CardView cardView,
      @NonNull EditText columnET, @NonNull ImageView imageView, @NonNull Button insertBtn,
      @NonNull EditText rowET, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelTv = cancelTv;
    this.cardView = cardView;
    this.columnET = columnET;
    this.imageView = imageView;
    this.insertBtn = insertBtn;
    this.rowET = rowET;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsertTableDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsertTableDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach keeps the inflated root as the return value; a non-null parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.insert_table_dialog_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsertTableDialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.columnET;
      // Order matters for the message: with both columnET and rowET missing, the exception names
      // columnET because it is checked first.
      EditText columnET = ViewBindings.findChildViewById(rootView, id);
      if (columnET == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.insertBtn;
      Button insertBtn = ViewBindings.findChildViewById(rootView, id);
      if (insertBtn == null) {
        break missingId;
      }

      id = R.id.rowET;
      EditText rowET = ViewBindings.findChildViewById(rootView, id);
      if (rowET == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached once all eight children exist. The root is cast to RelativeLayout only at this
      // point, so a wrong root type surfaces as ClassCastException.
      return new InsertTableDialogLayoutBinding((RelativeLayout) rootView, cancel, cancelTv,
          cardView, columnET, imageView, insertBtn, rowET, title);
    }
    // For example, com.valteno.app.pdfall:id/rowET when that EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
