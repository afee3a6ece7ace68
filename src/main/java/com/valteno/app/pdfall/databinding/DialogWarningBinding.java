/*
 * Holds typed references to the views of the warning dialog layout: a ScrollView root with OK and
 * cancel containers and three text labels. Both inflate methods build the view tree and call bind.
 * bind finds each of the five required children by id and builds the binding only if none is
 * missing, throwing otherwise.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class DialogWarningBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Cancel and OK are RelativeLayouts here, not buttons. The merge dialog uses the same rl_cancel
   * id for an AppCompatTextView, which works because each bind searches only its own root.
   */
  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlOk;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtmessage;

  @NonNull
  public final TextView txttilesnew;

  private DialogWarningBinding(@NonNull ScrollView rootView, @NonNull RelativeLayout rlCancel,
      @NonNull RelativeLayout rlOk, @NonNull TextView txtAdd, @NonNull TextView txtmessage,
      @NonNull TextView txttilesnew) {
    this.rootView = rootView;
    this.rlCancel = rlCancel;
    this.rlOk = rlOk;
    this.txtAdd = txtAdd;
    this.txtmessage = txtmessage;
    this.txttilesnew = txttilesnew;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps bind working on the ScrollView rather than the parent; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The first failed lookup ends the search, so with rl_ok and txtmessage both absent the
      // message names rl_ok.
      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rl_ok;
      RelativeLayout rlOk = ViewBindings.findChildViewById(rootView, id);
      if (rlOk == null) {
        break missingId;
      }

      id = R.id.txt_add;
      TextView txtAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtAdd == null) {
        break missingId;
      }

      id = R.id.txtmessage;
      TextView txtmessage = ViewBindings.findChildViewById(rootView, id);
      if (txtmessage == null) {
        break missingId;
      }

      id = R.id.txttilesnew;
      TextView txttilesnew = ViewBindings.findChildViewById(rootView, id);
      if (txttilesnew == null) {
        break missingId;
      }

      // Casting the root assumes a ScrollView top element; any other type throws
      // ClassCastException.
      return new DialogWarningBinding((ScrollView) rootView, rlCancel, rlOk, txtAdd, txtmessage,
          txttilesnew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
