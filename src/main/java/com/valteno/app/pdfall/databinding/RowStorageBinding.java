/*
 * Holds typed references to the views of the row_storage layout, whose root is a CardView. A
 * caller either inflates the layout through inflate, which hands the new root to bind, or calls
 * bind on an existing row. bind resolves each child by id in a fixed order. It builds the binding
 * only when every child is present and otherwise throws, naming the first missing id. The fields
 * are final and set once, so a binding stays tied to the view tree it was built from.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.activities.app.CircularProgressBar;

public final class RowStorageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout itemFileRoot;

  /**
   * linDoc is not a child lookup: bind fills it with the root view cast to CardView, so linDoc and
   * getRoot() are the same object.
   */
  @NonNull
  public final CardView linDoc;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView name;

  /**
   * Typed as the app's CircularProgressBar; if the view under R.id.progress is of another class,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircularProgressBar progress;

  @NonNull
  public final TextView space;

  @NonNull
  public final TextView txtDivider;

  @NonNull
  public final TextView txtPercentage;

  private RowStorageBinding(@NonNull CardView rootView, @NonNull RelativeLayout itemFileRoot,
      @NonNull CardView linDoc, @NonNull LinearLayout ll1, @NonNull LinearLayout ll3,
      @NonNull TextView name, @NonNull CircularProgressBar progress, @NonNull TextView space,
      @NonNull TextView txtDivider, @NonNull TextView txtPercentage) {
    this.rootView = rootView;
    this.itemFileRoot = itemFileRoot;
    this.linDoc = linDoc;
    this.ll1 = ll1;
    this.ll3 = ll3;
    this.name = name;
    this.progress = progress;
    this.space = space;
    this.txtDivider = txtDivider;
    this.txtPercentage = txtPercentage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the row's own root rather than
    // parent, while parent still supplies layout params. The row is then added by hand, so bind
    // always gets the CardView; with attachToParent true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.row_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStorageBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; id then names it.
    int id;
    missingId: {
      id = R.id.item_file_root;
      RelativeLayout itemFileRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemFileRoot == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with ClassCastException, after the item_file_root
      // lookup has already succeeded.
      CardView linDoc = (CardView) rootView;

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.space;
      TextView space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.txtDivider;
      TextView txtDivider = ViewBindings.findChildViewById(rootView, id);
      if (txtDivider == null) {
        break missingId;
      }

      id = R.id.txtPercentage;
      TextView txtPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentage == null) {
        break missingId;
      }

      return new RowStorageBinding((CardView) rootView, itemFileRoot, linDoc, ll1, ll3, name,
          progress, space, txtDivider, txtPercentage);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if
    // item_file_root and ll1 are found but ll3 is not, id still holds R.id.ll3 and the message
    // names ll3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
