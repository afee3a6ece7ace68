/*
 * Gives typed access to the file_information_dialog layout: a RelativeLayout root with six
 * TextViews. Both inflate overloads end in bind. bind looks up each TextView by ID, in the same
 * order as the constructor's parameters, and stops at the first one missing. Only when all six are
 * found does it cast the root and call the private constructor, so every field of an instance is
 * non-null.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class FileInformationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView infoHeaderFullnameTxt;

  @NonNull
  public final TextView infoHeaderModificationDateTxt;

  @NonNull
  public final TextView infoHeaderModificationFileSizeTxt;

  @NonNull
  public final TextView infoHeaderPathTxt;

  @NonNull
  public final TextView infoHeaderTxt;

  /**
   * Private, so the six text fields can only be filled by bind after every lookup has succeeded.
   */
  private FileInformationDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView infoHeaderFullnameTxt, @NonNull TextView infoHeaderModificationDateTxt,
      @NonNull TextView infoHeaderModificationFileSizeTxt, @NonNull TextView infoHeaderPathTxt,
      @NonNull TextView infoHeaderTxt) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.infoHeaderFullnameTxt = infoHeaderFullnameTxt;
    this.infoHeaderModificationDateTxt = infoHeaderModificationDateTxt;
    this.infoHeaderModificationFileSizeTxt = infoHeaderModificationFileSizeTxt;
    this.infoHeaderPathTxt = infoHeaderPathTxt;
    this.infoHeaderTxt = infoHeaderTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileInformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only to build the root's layout params. The root is added to parent
    // later, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.file_information_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileInformationDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // cancel is checked first and info_header_txt last. If both are absent, the exception names
      // cancel, even though info_header_txt comes first on screen order in the field list of some
      // callers.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.info_header_fullname_txt;
      TextView infoHeaderFullnameTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoHeaderFullnameTxt == null) {
        break missingId;
      }

      id = R.id.info_header_modification_date_txt;
      TextView infoHeaderModificationDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoHeaderModificationDateTxt == null) {
        break missingId;
      }

      id = R.id.info_header_modification_file_size_txt;
      // Each lookup is typed as TextView, so a view of another class under one of these IDs throws
      // ClassCastException on assignment rather than reaching the null check.
      TextView infoHeaderModificationFileSizeTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoHeaderModificationFileSizeTxt == null) {
        break missingId;
      }

      id = R.id.info_header_path_txt;
      TextView infoHeaderPathTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoHeaderPathTxt == null) {
        break missingId;
      }

      id = R.id.info_header_txt;
      TextView infoHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoHeaderTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout. This cast runs
      // only after all six lookups pass, so a missing view is always reported before a wrong root
      // type.
      return new FileInformationDialogBinding((RelativeLayout) rootView, cancel,
          infoHeaderFullnameTxt, infoHeaderModificationDateTxt,
          infoHeaderModificationFileSizeTxt, infoHeaderPathTxt, infoHeaderTxt);
    }
    // Converts the ID left in id into its resource name for the message. For example, with only
    // info_header_path_txt absent, id still holds that ID when the block is left, and that is the
    // name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
