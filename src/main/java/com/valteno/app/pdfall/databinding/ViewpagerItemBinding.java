/*
 * Wraps the pager page layout, a RelativeLayout root holding one PhotoView used for a page image.
 * inflate loads the layout and delegates to bind. bind finds the PhotoView by id and throws naming
 * it if it is absent.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.valteno.app.pdfall.R;

public final class ViewpagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView bookPage;

  private ViewpagerItemBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView bookPage) {
    this.rootView = rootView;
    this.bookPage = bookPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached manually after inflation, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.book_page;
      // findChildViewById searches below the root for the id. A null result sends control to the
      // error path.
      PhotoView bookPage = ViewBindings.findChildViewById(rootView, id);
      if (bookPage == null) {
        break missingId;
      }

      // The root is cast only after the child has been found. A root of another type raises
      // ClassCastException here.
      return new ViewpagerItemBinding((RelativeLayout) rootView, bookPage);
    }
    // Only the PhotoView lookup can break out, so this always names the book page id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
