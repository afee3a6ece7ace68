/*
 * Gives typed access to the bottom_sheet_delete layout: a ConstraintLayout root holding two
 * AppCompatButton views, a LinearLayout and a title TextView. inflate creates the tree and
 * delegates to bind. bind builds the binding only if all four children exist and otherwise throws
 * NullPointerException naming the first id it could not find.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class BottomSheetDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnRename;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final TextView txtTitle;

  private BottomSheetDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnRename,
      @NonNull LinearLayout layoutBtn, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRename = btnRename;
    this.layoutBtn = layoutBtn;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller places getRoot() wherever the sheet is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so bind always receives the
    // layout's own root in either attach mode.
    View root = inflater.inflate(R.layout.bottom_sheet_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDeleteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnCancel, btnRename, layoutBtn, txtTitle; if several are absent,
    // the earliest in this order is the one named in the exception.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRename;
      AppCompatButton btnRename = ViewBindings.findChildViewById(rootView, id);
      if (btnRename == null) {
        break missingId;
      }

      id = R.id.layoutBtn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Built only after all four lookups succeed, so no field of the result can be null.
      return new BottomSheetDeleteBinding((ConstraintLayout) rootView, btnCancel, btnRename,
          layoutBtn, txtTitle);
    }
    // Reached only through a break, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
