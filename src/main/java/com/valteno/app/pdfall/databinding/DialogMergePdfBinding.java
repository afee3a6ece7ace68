/*
 * Holds typed references to the views of the merge-PDF dialog layout: a ScrollView root with
 * file-name and password fields, a location label, two quality controls and add and cancel
 * buttons. Both inflate methods create the view tree and then call bind, which callers can also
 * use directly on a root they already have. bind looks up every required child by id and builds
 * the binding only when all thirteen are found; otherwise it throws. Every field is final and set
 * once in the private constructor, so the references never change after bind returns.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.base.dialogs.QualitySeekBar;
import com.valteno.app.pdfall.ui.widgets.AppButton;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class DialogMergePdfBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a ScrollView rather than a
   * plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final EditText editPDFFileName;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final ImageView imCrown;

  @NonNull
  public final LinearLayout passLayout;

  @NonNull
  public final TextView passwordDes;

  /**
   * Two quality controls are required side by side: this QualitySeekBar and the DiscreteSeekBar in
   * qualitySeekbar. A layout lacking either one makes bind throw.
   */
  @NonNull
  public final QualitySeekBar qualityBar;

  @NonNull
  public final LinearLayout qualityLayout;

  @NonNull
  public final DiscreteSeekBar qualitySeekbar;

  @NonNull
  public final AppButton rlAdd;

  /**
   * The add control is an AppButton but the cancel control is an AppCompatTextView, so code that
   * handles both together can only share View-level calls such as click listeners.
   */
  @NonNull
  public final AppCompatTextView rlCancel;

  @NonNull
  public final TextView textLocation;

  private DialogMergePdfBinding(@NonNull ScrollView rootView, @NonNull ImageView checkBox,
      @NonNull TextView dialogTitle, @NonNull EditText editPDFFileName,
      @NonNull EditText editPassword, @NonNull ImageView imCrown,
      @NonNull LinearLayout passLayout, @NonNull TextView passwordDes,
      @NonNull QualitySeekBar qualityBar, @NonNull LinearLayout qualityLayout,
      @NonNull DiscreteSeekBar qualitySeekbar, @NonNull AppButton rlAdd,
      @NonNull AppCompatTextView rlCancel, @NonNull TextView textLocation) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.dialogTitle = dialogTitle;
    this.editPDFFileName = editPDFFileName;
    this.editPassword = editPassword;
    this.imCrown = imCrown;
    this.passLayout = passLayout;
    this.passwordDes = passwordDes;
    this.qualityBar = qualityBar;
    this.qualityLayout = qualityLayout;
    this.qualitySeekbar = qualitySeekbar;
    this.rlAdd = rlAdd;
    this.rlCancel = rlCancel;
    this.textLocation = textLocation;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMergePdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has nothing to build layout params from, so layout_ attributes
    // on the root element are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMergePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view by hand, so the root passed to bind is the
    // inflated ScrollView and not the parent. attachToParent true with a null parent ends in
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_merge_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMergePdfBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Checks run in declaration order, so when several views are absent the message names the
      // earliest. With both dialogTitle and textLocation missing, it reports dialogTitle.
      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.editPDFFileName;
      EditText editPDFFileName = ViewBindings.findChildViewById(rootView, id);
      if (editPDFFileName == null) {
        break missingId;
      }

      id = R.id.editPassword;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.imCrown;
      ImageView imCrown = ViewBindings.findChildViewById(rootView, id);
      if (imCrown == null) {
        break missingId;
      }

      id = R.id.passLayout;
      LinearLayout passLayout = ViewBindings.findChildViewById(rootView, id);
      if (passLayout == null) {
        break missingId;
      }

      id = R.id.password_des;
      TextView passwordDes = ViewBindings.findChildViewById(rootView, id);
      if (passwordDes == null) {
        break missingId;
      }

      id = R.id.quality_bar;
      QualitySeekBar qualityBar = ViewBindings.findChildViewById(rootView, id);
      if (qualityBar == null) {
        break missingId;
      }

      id = R.id.quality_layout;
      LinearLayout qualityLayout = ViewBindings.findChildViewById(rootView, id);
      if (qualityLayout == null) {
        break missingId;
      }

      id = R.id.quality_seekbar;
      DiscreteSeekBar qualitySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (qualitySeekbar == null) {
        break missingId;
      }

      id = R.id.rl_add;
      AppButton rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      AppCompatTextView rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.textLocation;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ScrollView. Any other root type fails here
      // with ClassCastException even though every child was found.
      return new DialogMergePdfBinding((ScrollView) rootView, checkBox, dialogTitle,
          editPDFFileName, editPassword, imCrown, passLayout, passwordDes, qualityBar,
          qualityLayout, qualitySeekbar, rlAdd, rlCancel, textLocation);
    }
    // getResourceName gives the package:type/entry form, so a missing rl_add yields a message
    // ending in id/rl_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
