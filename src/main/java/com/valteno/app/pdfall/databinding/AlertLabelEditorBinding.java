/*
 * Gives typed access to the two required child views of the alert_label_editor layout, a
 * TextInputLayout and an EditText under a LinearLayout root. inflate builds the layout and hands
 * the root to bind, which finds both views before constructing the instance.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.valteno.app.pdfall.R;

public final class AlertLabelEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * It is found by its own id, independently of labelField, and bind does not check that the two
   * are nested.
   */
  @NonNull
  public final TextInputLayout etPasswordLayout;

  @NonNull
  public final EditText labelField;

  private AlertLabelEditorBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout etPasswordLayout, @NonNull EditText labelField) {
    this.rootView = rootView;
    this.etPasswordLayout = etPasswordLayout;
    this.labelField = labelField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertLabelEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertLabelEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_label_editor, parent, false);
    // attachToParent true with a null parent reaches addView on null, so callers that attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertLabelEditorBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id is assigned before each search, so after a break it holds whichever of the two ids was
    // not found. If both are missing, etPasswordLayout is the one reported because it is searched
    // first.
    missingId: {
      id = R.id.etPasswordLayout;
      TextInputLayout etPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLayout == null) {
        break missingId;
      }

      id = R.id.label_field;
      EditText labelField = ViewBindings.findChildViewById(rootView, id);
      if (labelField == null) {
        break missingId;
      }

      return new AlertLabelEditorBinding((LinearLayout) rootView, etPasswordLayout, labelField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
