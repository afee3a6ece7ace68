/*
 * Wraps the group rename layout. Its LinearLayout root holds a FrameLayout container, an EditText
 * for the name, and cancel and done TextViews. inflate loads the layout and delegates to bind.
 * bind resolves four children by id in a fixed order and uses the root itself as the main field.
 * The first child that is missing aborts the bind with an exception naming it.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class UpdateGroupNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout admobNativeContainer;

  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  private UpdateGroupNameBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout admobNativeContainer, @NonNull EditText etGroupName,
      @NonNull LinearLayout main, @NonNull TextView tvCancel, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.admobNativeContainer = admobNativeContainer;
    this.etGroupName = etGroupName;
    this.main = main;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_group_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateGroupNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is container, edit text, cancel, done. Only the first failure is
      // reported, even if several ids are absent.
      id = R.id.admob_native_container;
      FrameLayout admobNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeContainer == null) {
        break missingId;
      }

      id = R.id.et_group_name;
      EditText etGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etGroupName == null) {
        break missingId;
      }

      // main is the root cast to LinearLayout and needs no search. It sits between the lookups, so
      // a wrong root type is reported as ClassCastException after the first two children have been
      // found.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The done view is the last check. Reaching the constructor below means every required child
      // was found.
      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      return new UpdateGroupNameBinding((LinearLayout) rootView, admobNativeContainer, etGroupName,
          main, tvCancel, tvDone);
    }
    // id still holds the id of the lookup that broke out, so this resource name identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
