/*
 * Provides typed access to the vault screen's native ad container, navigation bar, tab strip and
 * pager, along with the factory methods for this binding. The plain inflate and bind overloads add
 * DataBindingUtil's default component and defer to their deprecated counterparts, which make the
 * single real call into ViewDataBinding. The four fields are assigned once in the constructor and
 * never reassigned.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.activities.vault.components.VaultNavigationBar;

/** Binding for R.layout.activity_vault: each field holds the view with the matching id; no variables. */
public abstract class ActivityVaultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final VaultNavigationBar navBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameter order, not the layout order, decides which view lands in which field, so
   * subclasses must keep it.
   */
  protected ActivityVaultBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout nativeAdContainer, VaultNavigationBar navBar, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdContainer = nativeAdContainer;
    this.navBar = navBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityVaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the root joins the given parent now depends on attachToRoot. With false, the parent
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVaultBinding>inflateInternal(inflater, R.layout.activity_vault, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached root for the caller to place, for example through
    // setContentView.
    return ViewDataBinding.<ActivityVaultBinding>inflateInternal(inflater, R.layout.activity_vault, null, false, component);
  }

  public static ActivityVaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVaultBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree instead of inflating a new one.
    return (ActivityVaultBinding)bind(component, view, R.layout.activity_vault);
  }
}
