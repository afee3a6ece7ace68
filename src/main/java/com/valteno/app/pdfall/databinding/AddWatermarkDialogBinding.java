/*
 * Gives typed access to the thirteen required child views of the add_watermark_dialog layout,
 * whose root is a LinearLayout. The inflate overloads create the layout and delegate to bind,
 * which looks up each child by id in a fixed order. Only after every lookup succeeds does bind
 * call the private constructor, so a finished instance has every field set. The fields are six
 * TextViews, two EditTexts, two Spinners, a ColorPickerView, and a TextInputLayout with a
 * TextInputEditText. The class has no other methods, so reading values from these views is left to
 * callers through the public references.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.danielnilsson9.colorpickerview.view.ColorPickerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valteno.app.pdfall.R;

public final class AddWatermarkDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseWatermarkColor;

  @NonNull
  public final TextView chooseWatermarkFontFamily;

  @NonNull
  public final TextView chooseWatermarkStyle;

  @NonNull
  public final TextView enterWatermarkAngle;

  @NonNull
  public final TextView enterWatermarkFontSize;

  @NonNull
  public final TextView enterWatermarkText;

  @NonNull
  public final EditText watermarkAngle;

  @NonNull
  public final ColorPickerView watermarkColor;

  @NonNull
  public final Spinner watermarkFontFamily;

  @NonNull
  public final EditText watermarkFontSize;

  /**
   * It is bound by its own id lookup, separately from watermarkText, and bind does not check that
   * the text field sits inside this layout.
   */
  @NonNull
  public final TextInputLayout watermarkLayout;

  @NonNull
  public final Spinner watermarkStyle;

  @NonNull
  public final TextInputEditText watermarkText;

  private AddWatermarkDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseWatermarkColor, @NonNull TextView chooseWatermarkFontFamily,
      @NonNull TextView chooseWatermarkStyle, @NonNull TextView enterWatermarkAngle,
      @NonNull TextView enterWatermarkFontSize, @NonNull TextView enterWatermarkText,
      @NonNull EditText watermarkAngle, @NonNull ColorPickerView watermarkColor,
      @NonNull Spinner watermarkFontFamily, @NonNull EditText watermarkFontSize,
      @NonNull TextInputLayout watermarkLayout, @NonNull Spinner watermarkStyle,
      @NonNull TextInputEditText watermarkText) {
    this.rootView = rootView;
    this.chooseWatermarkColor = chooseWatermarkColor;
    this.chooseWatermarkFontFamily = chooseWatermarkFontFamily;
    this.chooseWatermarkStyle = chooseWatermarkStyle;
    this.enterWatermarkAngle = enterWatermarkAngle;
    this.enterWatermarkFontSize = enterWatermarkFontSize;
    this.enterWatermarkText = enterWatermarkText;
    this.watermarkAngle = watermarkAngle;
    this.watermarkColor = watermarkColor;
    this.watermarkFontFamily = watermarkFontFamily;
    this.watermarkFontSize = watermarkFontSize;
    this.watermarkLayout = watermarkLayout;
    this.watermarkStyle = watermarkStyle;
    this.watermarkText = watermarkText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddWatermarkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so placing the root in a container is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddWatermarkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, and parent only supplies layout params
    // here. Attaching happens through addView, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.add_watermark_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddWatermarkDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each of the thirteen steps stores the id before searching, so breaking out of this block
    // leaves id naming the first view that was not found. Once one view is missing, the later
    // views are not searched.
    missingId: {
      id = R.id.choose_watermark_color;
      TextView chooseWatermarkColor = ViewBindings.findChildViewById(rootView, id);
      if (chooseWatermarkColor == null) {
        break missingId;
      }

      id = R.id.choose_watermark_font_family;
      TextView chooseWatermarkFontFamily = ViewBindings.findChildViewById(rootView, id);
      if (chooseWatermarkFontFamily == null) {
        break missingId;
      }

      id = R.id.choose_watermark_style;
      TextView chooseWatermarkStyle = ViewBindings.findChildViewById(rootView, id);
      if (chooseWatermarkStyle == null) {
        break missingId;
      }

      id = R.id.enter_watermark_angle;
      TextView enterWatermarkAngle = ViewBindings.findChildViewById(rootView, id);
      if (enterWatermarkAngle == null) {
        break missingId;
      }

      id = R.id.enter_watermark_font_size;
      TextView enterWatermarkFontSize = ViewBindings.findChildViewById(rootView, id);
      if (enterWatermarkFontSize == null) {
        break missingId;
      }

      id = R.id.enter_watermark_text;
      TextView enterWatermarkText = ViewBindings.findChildViewById(rootView, id);
      if (enterWatermarkText == null) {
        break missingId;
      }

      // Ids from here on are camelCase while earlier ones are snake_case, but both are plain R.id
      // constants and are looked up the same way.
      id = R.id.watermarkAngle;
      EditText watermarkAngle = ViewBindings.findChildViewById(rootView, id);
      if (watermarkAngle == null) {
        break missingId;
      }

      id = R.id.watermarkColor;
      ColorPickerView watermarkColor = ViewBindings.findChildViewById(rootView, id);
      if (watermarkColor == null) {
        break missingId;
      }

      id = R.id.watermarkFontFamily;
      Spinner watermarkFontFamily = ViewBindings.findChildViewById(rootView, id);
      if (watermarkFontFamily == null) {
        break missingId;
      }

      id = R.id.watermarkFontSize;
      EditText watermarkFontSize = ViewBindings.findChildViewById(rootView, id);
      if (watermarkFontSize == null) {
        break missingId;
      }

      id = R.id.watermarkLayout;
      TextInputLayout watermarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (watermarkLayout == null) {
        break missingId;
      }

      id = R.id.watermarkStyle;
      Spinner watermarkStyle = ViewBindings.findChildViewById(rootView, id);
      if (watermarkStyle == null) {
        break missingId;
      }

      // This is the last lookup. If only watermarkText is absent, the twelve earlier searches
      // succeed, id is R.id.watermarkText at the break, and the message names that entry.
      id = R.id.watermarkText;
      TextInputEditText watermarkText = ViewBindings.findChildViewById(rootView, id);
      if (watermarkText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views, which is what lets the
      // constructor's @NonNull fields hold.
      return new AddWatermarkDialogBinding((LinearLayout) rootView, chooseWatermarkColor,
          chooseWatermarkFontFamily, chooseWatermarkStyle, enterWatermarkAngle,
          enterWatermarkFontSize, enterWatermarkText, watermarkAngle, watermarkColor,
          watermarkFontFamily, watermarkFontSize, watermarkLayout, watermarkStyle, watermarkText);
    }
    // getResourceName resolves the int id into its package:id/entry form, so the thrown
    // NullPointerException names the view instead of giving just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
