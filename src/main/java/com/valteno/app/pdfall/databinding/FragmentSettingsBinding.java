/*
 * Binds the views of the fragment_settings layout to typed, final fields, so callers reach each
 * settings row's group, icon, labels, switch or radio controls without calling findViewById
 * themselves. There are two ways to get an instance: inflate builds the layout and then calls
 * bind, while bind alone wraps a view tree that already exists. bind looks up thirty-seven child
 * IDs in a fixed order and builds the object only when every one is found. The first ID that is
 * missing ends the lookup with a NullPointerException that names it. Once built, an instance holds
 * nothing but these view references and never reassigns them.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.widgets.ObservableScrollView;

/**
 * Implementing ViewBinding lets generic code reach the inflated hierarchy through getRoot. Every
 * public field is final and is assigned once in the private constructor, and only bind calls that
 * constructor.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot. bind passes this same FrameLayout
   * object to both this field and activityRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind never looks this up by ID: it reuses the view passed to bind, so the field is filled with
   * no separate lookup.
   */
  @NonNull
  public final FrameLayout activityRoot;

  @NonNull
  public final RelativeLayout bannerContainer;

  /**
   * This is a ConstraintLayout Group, one of six here. In that library, a Group's visibility is
   * applied to every view it references, so changing it affects those views together.
   */
  @NonNull
  public final Group groupChangeLanguage;

  @NonNull
  public final Group groupDarkMode;

  @NonNull
  public final Group groupFileName;

  @NonNull
  public final Group groupLoadFiles;

  @NonNull
  public final Group groupNotifications;

  @NonNull
  public final Group groupUpgradeToPremium;

  /**
   * bind requires the view under this ID to be the app's ObservableScrollView or a subclass of it.
   * A view of any other class fails the cast in bind with a ClassCastException.
   */
  @NonNull
  public final ObservableScrollView homeScrollView;

  @NonNull
  public final AppCompatImageView ivChangeLanguage;

  @NonNull
  public final AppCompatImageView ivDarkMode;

  @NonNull
  public final AppCompatImageView ivFileNameEffect;

  @NonNull
  public final AppCompatImageView ivLoad;

  @NonNull
  public final AppCompatImageView ivNotifications;

  @NonNull
  public final AppCompatImageView ivUpgrade;

  @NonNull
  public final RadioButton loadAllFileAtOnce;

  @NonNull
  public final RadioButton loadAllFileOneByOne;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The XML element under this ID must be a SwitchCompat or a subclass. The framework Switch would
   * fail the cast in bind.
   */
  @NonNull
  public final SwitchCompat switchFileNameEffect;

  @NonNull
  public final SwitchCompat switchNotifications;

  @NonNull
  public final AppCompatTextView tvChangeLanguage;

  @NonNull
  public final AppCompatTextView tvChangeLanguageDescription;

  @NonNull
  public final AppCompatTextView tvDarkMode;

  @NonNull
  public final AppCompatTextView tvDarkModeDescription;

  @NonNull
  public final AppCompatTextView tvFileNameEffect;

  @NonNull
  public final AppCompatTextView tvFileNameEffectDescription;

  @NonNull
  public final AppCompatTextView tvLoadFilesSettings;

  @NonNull
  public final AppCompatTextView tvNotifications;

  @NonNull
  public final AppCompatTextView tvNotificationsDescription;

  @NonNull
  public final AppCompatTextView tvUpgradeToPremium;

  @NonNull
  public final AppCompatTextView tvUpgradeToPremiumDescription;

  /**
   * These fields are typed as plain View, so bind accepts any view class under these IDs; no
   * narrower cast is applied.
   */
  @NonNull
  public final View viewChangeLanguage;

  @NonNull
  public final View viewDarkMode;

  @NonNull
  public final View viewFileNameEffect;

  @NonNull
  public final View viewLoad;

  @NonNull
  public final View viewLoadAll;

  @NonNull
  public final View viewNotifications;

  @NonNull
  public final View viewUpgrade;

  /**
   * The constructor is private and stores its arguments without checking them. It relies on bind,
   * its only caller, to have found every one non-null already.
   */
  private FragmentSettingsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout activityRoot,
      @NonNull RelativeLayout bannerContainer, @NonNull Group groupChangeLanguage,
      @NonNull Group groupDarkMode, @NonNull Group groupFileName, @NonNull Group groupLoadFiles,
      @NonNull Group groupNotifications, @NonNull Group groupUpgradeToPremium,
      @NonNull ObservableScrollView homeScrollView, @NonNull AppCompatImageView ivChangeLanguage,
      @NonNull AppCompatImageView ivDarkMode, @NonNull AppCompatImageView ivFileNameEffect,
      @NonNull AppCompatImageView ivLoad, @NonNull AppCompatImageView ivNotifications,
      @NonNull AppCompatImageView ivUpgrade, @NonNull RadioButton loadAllFileAtOnce,
      @NonNull RadioButton loadAllFileOneByOne, @NonNull RadioGroup radioGroup,
      @NonNull SwitchCompat switchFileNameEffect, @NonNull SwitchCompat switchNotifications,
      @NonNull AppCompatTextView tvChangeLanguage,
      @NonNull AppCompatTextView tvChangeLanguageDescription, @NonNull AppCompatTextView tvDarkMode,
      @NonNull AppCompatTextView tvDarkModeDescription, @NonNull AppCompatTextView tvFileNameEffect,
      @NonNull AppCompatTextView tvFileNameEffectDescription,
      @NonNull AppCompatTextView tvLoadFilesSettings, @NonNull AppCompatTextView tvNotifications,
      @NonNull AppCompatTextView tvNotificationsDescription,
      @NonNull AppCompatTextView tvUpgradeToPremium,
      @NonNull AppCompatTextView tvUpgradeToPremiumDescription, @NonNull View viewChangeLanguage,
      @NonNull View viewDarkMode, @NonNull View viewFileNameEffect, @NonNull View viewLoad,
      @NonNull View viewLoadAll, @NonNull View viewNotifications, @NonNull View viewUpgrade) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.bannerContainer = bannerContainer;
    this.groupChangeLanguage = groupChangeLanguage;
    this.groupDarkMode = groupDarkMode;
    this.groupFileName = groupFileName;
    this.groupLoadFiles = groupLoadFiles;
    this.groupNotifications = groupNotifications;
    this.groupUpgradeToPremium = groupUpgradeToPremium;
    this.homeScrollView = homeScrollView;
    this.ivChangeLanguage = ivChangeLanguage;
    this.ivDarkMode = ivDarkMode;
    this.ivFileNameEffect = ivFileNameEffect;
    this.ivLoad = ivLoad;
    this.ivNotifications = ivNotifications;
    this.ivUpgrade = ivUpgrade;
    this.loadAllFileAtOnce = loadAllFileAtOnce;
    this.loadAllFileOneByOne = loadAllFileOneByOne;
    this.radioGroup = radioGroup;
    this.switchFileNameEffect = switchFileNameEffect;
    this.switchNotifications = switchNotifications;
    this.tvChangeLanguage = tvChangeLanguage;
    this.tvChangeLanguageDescription = tvChangeLanguageDescription;
    this.tvDarkMode = tvDarkMode;
    this.tvDarkModeDescription = tvDarkModeDescription;
    this.tvFileNameEffect = tvFileNameEffect;
    this.tvFileNameEffectDescription = tvFileNameEffectDescription;
    this.tvLoadFilesSettings = tvLoadFilesSettings;
    this.tvNotifications = tvNotifications;
    this.tvNotificationsDescription = tvNotificationsDescription;
    this.tvUpgradeToPremium = tvUpgradeToPremium;
    this.tvUpgradeToPremiumDescription = tvUpgradeToPremiumDescription;
    this.viewChangeLanguage = viewChangeLanguage;
    this.viewDarkMode = viewDarkMode;
    this.viewFileNameEffect = viewFileNameEffect;
    this.viewLoad = viewLoad;
    this.viewLoadAll = viewLoadAll;
    this.viewNotifications = viewNotifications;
    this.viewUpgrade = viewUpgrade;
  }

  /**
   * The return type narrows ViewBinding's View to FrameLayout, so callers get the concrete root
   * type without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against any
   * container. The caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * root may be null only when attachToRoot is false. When attachToRoot is true, root is
   * dereferenced at addView.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is passed so the inflater can build layout parameters matching root's type. Attaching
    // is always false here, so this method keeps control of whether and when the view is added.
    View view = inflater.inflate(R.layout.fragment_settings, root, false);
    if (attachToRoot) {
      // The view is added to root before bind runs. If a lookup in bind then throws, the view
      // remains a child of root.
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * bind works on any already-inflated fragment_settings tree, for example one a fragment created
   * through its own inflation. It fails fast and never returns a binding with only some fields
   * filled.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root that is not a FrameLayout therefore throws
    // ClassCastException rather than the missing-view error below.
    FrameLayout activityRoot = (FrameLayout) rootView;
    // Holds the ID currently being looked up. After a break it still holds the ID that was not
    // found, and that is the one the error message reports.
    int id;
    // This labeled block works as a forward jump. Each failed lookup breaks out to the error path,
    // and only the return at the end of the block leaves the method normally.
    missingId: {
      id = R.id.banner_container;
      // ViewBindings.findChildViewById searches rootView's children and their descendants for the
      // ID. The generic result is cast to the declared type at this assignment.
      RelativeLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.group_change_language;
      Group groupChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (groupChangeLanguage == null) {
        break missingId;
      }

      id = R.id.group_dark_mode;
      Group groupDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (groupDarkMode == null) {
        break missingId;
      }

      id = R.id.group_file_name;
      Group groupFileName = ViewBindings.findChildViewById(rootView, id);
      if (groupFileName == null) {
        break missingId;
      }

      id = R.id.group_load_files;
      Group groupLoadFiles = ViewBindings.findChildViewById(rootView, id);
      if (groupLoadFiles == null) {
        break missingId;
      }

      id = R.id.group_notifications;
      Group groupNotifications = ViewBindings.findChildViewById(rootView, id);
      if (groupNotifications == null) {
        break missingId;
      }

      id = R.id.group_upgrade_to_premium;
      Group groupUpgradeToPremium = ViewBindings.findChildViewById(rootView, id);
      if (groupUpgradeToPremium == null) {
        break missingId;
      }

      id = R.id.home_scroll_view;
      // Each lookup is cast to its declared type at its own assignment. A view with the right ID
      // but the wrong class therefore stops bind here with a ClassCastException, not with the
      // missing-view exception.
      ObservableScrollView homeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (homeScrollView == null) {
        break missingId;
      }

      id = R.id.iv_change_language;
      AppCompatImageView ivChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeLanguage == null) {
        break missingId;
      }

      id = R.id.iv_dark_mode;
      AppCompatImageView ivDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (ivDarkMode == null) {
        break missingId;
      }

      id = R.id.iv_file_name_effect;
      AppCompatImageView ivFileNameEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivFileNameEffect == null) {
        break missingId;
      }

      id = R.id.iv_load;
      AppCompatImageView ivLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivLoad == null) {
        break missingId;
      }

      id = R.id.iv_notifications;
      AppCompatImageView ivNotifications = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifications == null) {
        break missingId;
      }

      id = R.id.iv_upgrade;
      AppCompatImageView ivUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (ivUpgrade == null) {
        break missingId;
      }

      id = R.id.loadAllFileAtOnce;
      RadioButton loadAllFileAtOnce = ViewBindings.findChildViewById(rootView, id);
      if (loadAllFileAtOnce == null) {
        break missingId;
      }

      id = R.id.loadAllFileOneByOne;
      RadioButton loadAllFileOneByOne = ViewBindings.findChildViewById(rootView, id);
      if (loadAllFileOneByOne == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      // The RadioGroup and its two RadioButtons are bound as separate fields. Nothing in this
      // class links them, so which button is checked has to be read from the views.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.switch_file_name_effect;
      SwitchCompat switchFileNameEffect = ViewBindings.findChildViewById(rootView, id);
      if (switchFileNameEffect == null) {
        break missingId;
      }

      id = R.id.switch_notifications;
      SwitchCompat switchNotifications = ViewBindings.findChildViewById(rootView, id);
      if (switchNotifications == null) {
        break missingId;
      }

      id = R.id.tv_change_language;
      AppCompatTextView tvChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLanguage == null) {
        break missingId;
      }

      id = R.id.tv_change_language_description;
      AppCompatTextView tvChangeLanguageDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLanguageDescription == null) {
        break missingId;
      }

      id = R.id.tv_dark_mode;
      AppCompatTextView tvDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDarkMode == null) {
        break missingId;
      }

      id = R.id.tv_dark_mode_description;
      AppCompatTextView tvDarkModeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDarkModeDescription == null) {
        break missingId;
      }

      id = R.id.tv_file_name_effect;
      AppCompatTextView tvFileNameEffect = ViewBindings.findChildViewById(rootView, id);
      if (tvFileNameEffect == null) {
        break missingId;
      }

      id = R.id.tv_file_name_effect_description;
      AppCompatTextView tvFileNameEffectDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFileNameEffectDescription == null) {
        break missingId;
      }

      id = R.id.tv_load_files_settings;
      AppCompatTextView tvLoadFilesSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadFilesSettings == null) {
        break missingId;
      }

      id = R.id.tv_notifications;
      AppCompatTextView tvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifications == null) {
        break missingId;
      }

      id = R.id.tv_notifications_description;
      AppCompatTextView tvNotificationsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsDescription == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_to_premium;
      AppCompatTextView tvUpgradeToPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeToPremium == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_to_premium_description;
      AppCompatTextView tvUpgradeToPremiumDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeToPremiumDescription == null) {
        break missingId;
      }

      id = R.id.view_change_language;
      View viewChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeLanguage == null) {
        break missingId;
      }

      id = R.id.view_dark_mode;
      View viewDarkMode = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in this fixed order. For example, if the layout lacks both view_dark_mode and
      // view_load, this break fires first, id keeps R.id.view_dark_mode, and only that name is
      // reported.
      if (viewDarkMode == null) {
        break missingId;
      }

      id = R.id.view_file_name_effect;
      View viewFileNameEffect = ViewBindings.findChildViewById(rootView, id);
      if (viewFileNameEffect == null) {
        break missingId;
      }

      id = R.id.view_load;
      View viewLoad = ViewBindings.findChildViewById(rootView, id);
      if (viewLoad == null) {
        break missingId;
      }

      id = R.id.view_load_all;
      View viewLoadAll = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadAll == null) {
        break missingId;
      }

      id = R.id.view_notifications;
      View viewNotifications = ViewBindings.findChildViewById(rootView, id);
      if (viewNotifications == null) {
        break missingId;
      }

      id = R.id.view_upgrade;
      View viewUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (viewUpgrade == null) {
        break missingId;
      }

      // activityRoot is passed twice: once as the private rootView returned by getRoot, and once
      // as the public activityRoot field. Both therefore refer to one object.
      return new FragmentSettingsBinding(activityRoot, activityRoot, bannerContainer,
          groupChangeLanguage, groupDarkMode, groupFileName, groupLoadFiles, groupNotifications,
          groupUpgradeToPremium, homeScrollView, ivChangeLanguage, ivDarkMode, ivFileNameEffect,
          ivLoad, ivNotifications, ivUpgrade, loadAllFileAtOnce, loadAllFileOneByOne, radioGroup,
          switchFileNameEffect, switchNotifications, tvChangeLanguage, tvChangeLanguageDescription,
          tvDarkMode, tvDarkModeDescription, tvFileNameEffect, tvFileNameEffectDescription,
          tvLoadFilesSettings, tvNotifications, tvNotificationsDescription, tvUpgradeToPremium,
          tvUpgradeToPremiumDescription, viewChangeLanguage, viewDarkMode, viewFileNameEffect,
          viewLoad, viewLoadAll, viewNotifications, viewUpgrade);
    }
    // getResourceName gives the "package:type/entry" form, for example
    // "com.valteno.app.pdfall:id/banner_container" when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message is the fixed prefix followed by the resource name. Callers
    // never receive a binding for a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
