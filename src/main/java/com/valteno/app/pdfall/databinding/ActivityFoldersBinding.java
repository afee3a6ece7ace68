/*
 * Binds the folders layout, whose root is a FrameLayout, to a toolbar, a FrameLayout container and
 * a nested header binding. inflate loads R.layout.activity_folders detached, optionally adds it to
 * parent, then calls bind. bind looks up appToolbar, folders_file_fragment and header in that
 * order, and throws on the first id it cannot find.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.widgets.AppToolBar;

public final class ActivityFoldersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Points to the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout activityRoot;

  @NonNull
  public final AppToolBar appToolbar;

  @NonNull
  public final FrameLayout foldersFileFragment;

  @NonNull
  public final LayoutHeaderBinding header;

  private ActivityFoldersBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout activityRoot,
      @NonNull AppToolBar appToolbar, @NonNull FrameLayout foldersFileFragment,
      @NonNull LayoutHeaderBinding header) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.appToolbar = appToolbar;
    this.foldersFileFragment = foldersFileFragment;
    this.header = header;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoldersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned View as the layout root; attaching is done separately
    // below, and only when asked.
    View root = inflater.inflate(R.layout.activity_folders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoldersBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails here even if all
      // children exist.
      FrameLayout activityRoot = (FrameLayout) rootView;

      id = R.id.appToolbar;
      AppToolBar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.folders_file_fragment;
      FrameLayout foldersFileFragment = ViewBindings.findChildViewById(rootView, id);
      if (foldersFileFragment == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // header is found as a plain View and wrapped, so the public field exposes a
      // LayoutHeaderBinding rather than the view.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      return new ActivityFoldersBinding((FrameLayout) rootView, activityRoot, appToolbar,
          foldersFileFragment, binding_header);
    }
    // For example, a missing appToolbar gives a message ending in ":id/appToolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
