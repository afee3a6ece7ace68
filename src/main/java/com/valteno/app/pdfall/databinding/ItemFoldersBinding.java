/*
 * Holds typed references to the views of the item_folders layout, so callers reach them without
 * repeated lookups. Either inflate method builds the view tree and hands its root to bind. bind
 * finds each required child by id and, only when all are present, builds one immutable instance; a
 * missing child ends in an exception naming its id. The root must be a CardView, and it is stored
 * twice, as the root and as llClickable.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemFoldersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout LLmain;

  @NonNull
  public final RelativeLayout cardview;

  @NonNull
  public final ImageView imgfolder;

  @NonNull
  public final CardView llClickable;

  @NonNull
  public final TextView txtFolderPath;

  @NonNull
  public final TextView txtFolderTitle;

  @NonNull
  public final TextView txtdateandtime;

  private ItemFoldersBinding(@NonNull CardView rootView, @NonNull LinearLayout LLmain,
      @NonNull RelativeLayout cardview, @NonNull ImageView imgfolder,
      @NonNull CardView llClickable, @NonNull TextView txtFolderPath,
      @NonNull TextView txtFolderTitle, @NonNull TextView txtdateandtime) {
    this.rootView = rootView;
    this.LLmain = LLmain;
    this.cardview = cardview;
    this.imgfolder = imgfolder;
    this.llClickable = llClickable;
    this.txtFolderPath = txtFolderPath;
    this.txtFolderTitle = txtFolderTitle;
    this.txtdateandtime = txtdateandtime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoldersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container from which to build
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated item itself; with true it would return
    // parent, and bind would search the wrong view. parent still supplies LayoutParams, and when
    // attachToParent is true it must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_folders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoldersBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found.
    missingId: {
      id = R.id.LLmain;
      LinearLayout LLmain = ViewBindings.findChildViewById(rootView, id);
      if (LLmain == null) {
        break missingId;
      }

      id = R.id.cardview;
      RelativeLayout cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.imgfolder;
      ImageView imgfolder = ViewBindings.findChildViewById(rootView, id);
      if (imgfolder == null) {
        break missingId;
      }

      // No lookup is made here: this field is the root itself, and the cast throws
      // ClassCastException if the layout root is not a CardView.
      CardView llClickable = (CardView) rootView;

      id = R.id.txtFolderPath;
      TextView txtFolderPath = ViewBindings.findChildViewById(rootView, id);
      if (txtFolderPath == null) {
        break missingId;
      }

      id = R.id.txtFolderTitle;
      TextView txtFolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFolderTitle == null) {
        break missingId;
      }

      id = R.id.txtdateandtime;
      TextView txtdateandtime = ViewBindings.findChildViewById(rootView, id);
      if (txtdateandtime == null) {
        break missingId;
      }

      return new ItemFoldersBinding((CardView) rootView, LLmain, cardview, imgfolder, llClickable,
          txtFolderPath, txtFolderTitle, txtdateandtime);
    }
    // Converts the numeric id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
