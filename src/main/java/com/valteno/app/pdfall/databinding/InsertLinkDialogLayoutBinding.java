/*
 * Turns the insert_link_dialog_layout view tree, rooted in a RelativeLayout, into an object
 * exposing eight named children: two EditTexts for the link and its display text, an insert
 * Button, a cancel layout with its text, a card, an image and a title. The inflate overloads
 * create the tree and delegate to bind. bind walks the ids in a fixed order, stops at the first
 * one it cannot find and names it in a NullPointerException. A returned binding therefore always
 * has every field populated.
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

public final class InsertLinkDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText displayTextET;

  @NonNull
  public final EditText enterLinkEt;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button insertBtn;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private InsertLinkDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cancel, @NonNull TextView cancelTv, @NonNull CardView cardView,
      @NonNull EditText displayTextET, @NonNull EditText enterLinkEt, @NonNull ImageView imageView,
      @NonNull Button insertBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelTv = cancelTv;
    this.cardView = cardView;
    this.displayTextET = displayTextET;
    this.enterLinkEt = enterLinkEt;
    this.imageView = imageView;
    this.insertBtn = insertBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsertLinkDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the layout's root have no container to resolve
    // against, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsertLinkDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the return value is the inflated root, which bind needs; with
    // true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.insert_link_dialog_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsertLinkDialogLayoutBinding bind(@NonNull View rootView) {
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
      // The ids card_view and cancel are also used by InsertTableDialogLayoutBinding. Each bind
      // call still searches only under its own rootView, so the two layouts do not interfere.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.displayTextET;
      EditText displayTextET = ViewBindings.findChildViewById(rootView, id);
      if (displayTextET == null) {
        break missingId;
      }

      id = R.id.enterLinkEt;
      EditText enterLinkEt = ViewBindings.findChildViewById(rootView, id);
      if (enterLinkEt == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check. A root of another type that has all eight
      // children present throws ClassCastException here.
      return new InsertLinkDialogLayoutBinding((RelativeLayout) rootView, cancel, cancelTv, cardView,
          displayTextET, enterLinkEt, imageView, insertBtn, title);
    }
    // For example, com.valteno.app.pdfall:id/enterLinkEt if that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
