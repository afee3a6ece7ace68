/*
 * Binds the frag_option_bottom_sheet layout, whose root is a CoordinatorLayout, and exposes four
 * LinearLayout rows as final fields. inflate creates the view tree, optionally adds it to a parent
 * and passes it to bind. bind looks up the rows by id in a fixed order. It either returns a
 * binding holding all four or throws, naming the first id it could not find.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class FragOptionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout layDelete;

  @NonNull
  public final LinearLayout layFileInformation;

  @NonNull
  public final LinearLayout layRenamePdf;

  @NonNull
  public final LinearLayout laySharePdf;

  private FragOptionBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout layDelete, @NonNull LinearLayout layFileInformation,
      @NonNull LinearLayout layRenamePdf, @NonNull LinearLayout laySharePdf) {
    this.rootView = rootView;
    this.layDelete = layDelete;
    this.layFileInformation = layFileInformation;
    this.layRenamePdf = layRenamePdf;
    this.laySharePdf = laySharePdf;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root comes back unattached. A true attachToParent with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.frag_option_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragOptionBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below. The return inside is
    // reached only when all four views are found.
    missingId: {
      id = R.id.layDelete;
      LinearLayout layDelete = ViewBindings.findChildViewById(rootView, id);
      if (layDelete == null) {
        break missingId;
      }

      id = R.id.layFileInformation;
      LinearLayout layFileInformation = ViewBindings.findChildViewById(rootView, id);
      if (layFileInformation == null) {
        break missingId;
      }

      // Example: if layDelete and layFileInformation are found but this lookup returns null, id
      // still equals R.id.layRenamePdf at the break. That is the name reported in the exception.
      id = R.id.layRenamePdf;
      LinearLayout layRenamePdf = ViewBindings.findChildViewById(rootView, id);
      if (layRenamePdf == null) {
        break missingId;
      }

      id = R.id.laySharePdf;
      LinearLayout laySharePdf = ViewBindings.findChildViewById(rootView, id);
      if (laySharePdf == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; otherwise ClassCastException
      // is thrown instead of a binding.
      return new FragOptionBottomSheetBinding((CoordinatorLayout) rootView, layDelete,
          layFileInformation, layRenamePdf, laySharePdf);
    }
    // Reached only through a break, so id is the view that was not found. getResourceName throws
    // Resources.NotFoundException if the id itself is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
