/*
 * Exposes the text field, image list, navigation bar, empty-state view, send button and chip group
 * of R.layout.activity_review. Bindings come from static helpers that inflate that layout or bind
 * an existing view, both through ViewDataBinding with the default component.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteno.app.pdfall.R;

public abstract class ActivityReviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editTextReview;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView imageList;

  @NonNull
  public final com.valteno.app.pdfall.ui.base.NavigationBar navigationBar;

  @NonNull
  public final android.widget.LinearLayout noImageView;

  @NonNull
  public final com.valteno.app.pdfall.ui.base.PrimaryButton sendBtn;

  @NonNull
  public final com.google.android.material.chip.ChipGroup tagChipGroup;

  /**
   * Protected, so only a subclass that has looked up all six views can construct one. Each field
   * is final and assigned only here, while _localFieldCount passes through to ViewDataBinding.
   */
  protected ActivityReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText editTextReview, androidx.recyclerview.widget.RecyclerView imageList, com.valteno.app.pdfall.ui.base.NavigationBar navigationBar, android.widget.LinearLayout noImageView, com.valteno.app.pdfall.ui.base.PrimaryButton sendBtn, com.google.android.material.chip.ChipGroup tagChipGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextReview = editTextReview;
    this.imageList = imageList;
    this.navigationBar = navigationBar;
    this.noImageView = noImageView;
    this.sendBtn = sendBtn;
    this.tagChipGroup = tagChipGroup;
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag are passed through as given, and the component is always the
    // default one.
    return ViewDataBinding.<ActivityReviewBinding>inflateInternal(inflater, R.layout.activity_review, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds getRoot() to the view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  public static ActivityReviewBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_review instead of inflating a new one.
    return (ActivityReviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_review);
  }
}
