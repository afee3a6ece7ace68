/*
 * Static factories that inflate or bind the privacy policy fragment layout through the data
 * binding library with the default component; the layout has no child views exposed as fields.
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

public abstract class FragmentPrivacyPolicyBinding extends ViewDataBinding {
  protected FragmentPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The attach flag and parent go straight to the library, which creates the concrete binding.
    return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, for a caller that adds the root itself.
    return inflate(inflater, null, false);
  }

  public static FragmentPrivacyPolicyBinding bind(@NonNull View view) {
    // The view has to be the root of the privacy policy layout, since the result is cast.
    return (FragmentPrivacyPolicyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_privacy_policy);
  }
}
