/*
 * Binds the search_bar layout by inflating it straight into a caller-supplied parent and building
 * the binding on that parent, not on a detached root. bind then finds the clear button and the
 * search field among the parent's children, throwing for the first missing id.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;

public final class SearchBarBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever parent or view bind was given, not a root taken
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView clearSearchButton;

  @NonNull
  public final EditText searchEditText;

  private SearchBarBinding(@NonNull View rootView, @NonNull ImageView clearSearchButton,
      @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.clearSearchButton = clearSearchButton;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so this check throws a
    // NullPointerException naming parent before inflate is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so the views become the parent's
    // children and bind(parent) can find them.
    inflater.inflate(R.layout.search_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; id then names it.
    int id;
    missingId: {
      id = R.id.clear_search_button;
      ImageView clearSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchButton == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      return new SearchBarBinding(rootView, clearSearchButton, searchEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
