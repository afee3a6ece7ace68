/*
 * Binds the seven named child views of the group_doc_item_list layout to final fields. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up each child by id in a
 * fixed order and throws a NullPointerException naming the first one that is missing. When all
 * seven are found, it casts the root to LinearLayout and calls the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.editor.document_view.roundshapeImageview;

/**
 * Only bind constructs instances, so each public field holds a found, non-null view.
 */
public final class GroupDocItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout docLayout;

  /**
   * ivCamDoc and ivDoc are typed as roundshapeImageview. If the layout puts another view class
   * under either id, the assignment in bind throws ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final roundshapeImageview ivCamDoc;

  @NonNull
  public final roundshapeImageview ivDoc;

  @NonNull
  public final ImageView ivDocItemMore;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final RelativeLayout newScanLayout;

  @NonNull
  public final TextView tvDocName;

  private GroupDocItemListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout docLayout, @NonNull roundshapeImageview ivCamDoc,
      @NonNull roundshapeImageview ivDoc, @NonNull ImageView ivDocItemMore,
      @NonNull ImageView ivNote, @NonNull RelativeLayout newScanLayout,
      @NonNull TextView tvDocName) {
    this.rootView = rootView;
    this.docLayout = docLayout;
    this.ivCamDoc = ivCamDoc;
    this.ivDoc = ivDoc;
    this.ivDocItemMore = ivDocItemMore;
    this.ivNote = ivNote;
    this.newScanLayout = newScanLayout;
    this.tvDocName = tvDocName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupDocItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupDocItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, if given, is used only to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.group_doc_item_list, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupDocItemListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out with id set to that view's id. Only a complete set reaches
    // the return.
    missingId: {
      id = R.id.docLayout;
      RelativeLayout docLayout = ViewBindings.findChildViewById(rootView, id);
      if (docLayout == null) {
        break missingId;
      }

      id = R.id.iv_cam_doc;
      roundshapeImageview ivCamDoc = ViewBindings.findChildViewById(rootView, id);
      if (ivCamDoc == null) {
        break missingId;
      }

      id = R.id.iv_doc;
      roundshapeImageview ivDoc = ViewBindings.findChildViewById(rootView, id);
      if (ivDoc == null) {
        break missingId;
      }

      id = R.id.iv_doc_item_more;
      ImageView ivDocItemMore = ViewBindings.findChildViewById(rootView, id);
      if (ivDocItemMore == null) {
        break missingId;
      }

      id = R.id.iv_note;
      ImageView ivNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.newScanLayout;
      RelativeLayout newScanLayout = ViewBindings.findChildViewById(rootView, id);
      if (newScanLayout == null) {
        break missingId;
      }

      id = R.id.tv_doc_name;
      TextView tvDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocName == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. A root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new GroupDocItemListBinding((LinearLayout) rootView, docLayout, ivCamDoc, ivDoc,
          ivDocItemMore, ivNote, newScanLayout, tvDocName);
    }
    // Converts the failing id to its resource name so the exception names the view, for example
    // package:id/iv_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
