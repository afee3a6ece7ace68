/*
 * Binds the activity_drop_box layout: inflate builds the view tree, then bind finds the toolbar,
 * the header (wrapped in LayoutHeaderBinding) and the RecyclerView below the FrameLayout root. It
 * throws a NullPointerException with the resource name of the first id not found.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.widgets.AppToolBar;

/** ActivityDropBoxBinding Class */
public final class ActivityDropBoxBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activityRoot;

  @NonNull
  public final AppToolBar appToolbar;

  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private so that only bind creates instances, after all three lookups succeed.
   */
  private ActivityDropBoxBinding(
      @NonNull FrameLayout rootView,
      @NonNull FrameLayout activityRoot,
      @NonNull AppToolBar appToolbar,
      @NonNull LayoutHeaderBinding header,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.appToolbar = appToolbar;
    this.header = header;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDropBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDropBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching happens only through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_drop_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDropBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root needs no lookup and must be a FrameLayout, or this cast throws
      // ClassCastException.
      FrameLayout activityRoot = (FrameLayout) rootView;

      // id is set before each search so that, after a break, it names the missing view; the
      // lookups run in the order appToolbar, header, recycler.
      id = R.id.appToolbar;
      AppToolBar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Only the header's root is checked here; the views inside it are resolved by
      // LayoutHeaderBinding.bind.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new ActivityDropBoxBinding(((FrameLayout) rootView), activityRoot, appToolbar,
          binding_header, recycler);
    }
    // Converts the last id tried into its full resource name; for example, it is the recycler's
    // name when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
