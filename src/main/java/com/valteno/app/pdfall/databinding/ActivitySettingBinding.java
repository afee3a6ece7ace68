/*
 * Wraps the settings screen's inflated layout in an object holding a typed, non-null reference to
 * each view the screen needs, so callers never look views up by ID themselves. Callers either
 * inflate the layout through an inflate overload or pass an existing tree to bind, and both paths
 * end in bind. bind finds each view under the root in a fixed order and hands them all to the
 * private constructor. If a required view is absent, bind stops at the first one and throws with
 * that view's resource name, so a binding object exists only when every reference was found. The
 * included header is held as a LayoutHeaderBinding rather than as loose views.
 */
package com.valteno.app.pdfall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valteno.app.pdfall.R;
import com.valteno.app.pdfall.ui.widgets.AppToolBar;
import com.valteno.app.pdfall.ui.widgets.ObservableScrollView;

/**
 * Instances come only from bind, because the constructor is private; every public field is final
 * and set once, so one binding describes one view tree for its whole life.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The top view of the tree, returned by getRoot; bind stores this same object in activityRoot as
   * well.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, obtained by casting in bind rather than by lookup, so no ID check is
   * made for it.
   */
  @NonNull
  public final FrameLayout activityRoot;

  @NonNull
  public final AppToolBar appToolbar;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to every view it references
   * at once; the other group fields work the same way.
   */
  @NonNull
  public final Group groupChangeLanguage;

  @NonNull
  public final Group groupDarkMode;

  @NonNull
  public final Group groupFileName;

  @NonNull
  public final Group groupNotifications;

  @NonNull
  public final Group groupUpgradeToPremium;

  /**
   * Holds the binding of an included layout rather than a single view; the header's own views are
   * reached through this object.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final ObservableScrollView homeScrollView;

  @NonNull
  public final AppCompatImageView ivChangeLanguage;

  @NonNull
  public final AppCompatImageView ivDarkMode;

  @NonNull
  public final AppCompatImageView ivFileNameEffect;

  @NonNull
  public final AppCompatImageView ivNotifications;

  @NonNull
  public final AppCompatImageView ivUpgrade;

  /**
   * The two SwitchCompat toggles bind requires; language, dark mode and upgrade rows have an icon
   * and text but no switch here.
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
  public final AppCompatTextView tvNotifications;

  @NonNull
  public final AppCompatTextView tvNotificationsDescription;

  @NonNull
  public final AppCompatTextView tvUpgradeToPremium;

  @NonNull
  public final AppCompatTextView tvUpgradeToPremiumDescription;

  /**
   * Plain View references carry no widget type, so only View methods such as click listeners and
   * visibility are available on them without a cast.
   */
  @NonNull
  public final View viewChangeLanguage;

  @NonNull
  public final View viewDarkMode;

  @NonNull
  public final View viewFileNameEffect;

  @NonNull
  public final View viewLoadAll;

  @NonNull
  public final View viewNotifications;

  @NonNull
  public final View viewUpgrade;

  /**
   * Only stores its arguments; bind has already checked every one for null, which is what makes
   * the NonNull annotations on the fields hold.
   */
  private ActivitySettingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityRoot, @NonNull AppToolBar appToolbar,
      @NonNull Group groupChangeLanguage, @NonNull Group groupDarkMode, @NonNull Group groupFileName,
      @NonNull Group groupNotifications, @NonNull Group groupUpgradeToPremium,
      @NonNull LayoutHeaderBinding header, @NonNull ObservableScrollView homeScrollView,
      @NonNull AppCompatImageView ivChangeLanguage, @NonNull AppCompatImageView ivDarkMode,
      @NonNull AppCompatImageView ivFileNameEffect, @NonNull AppCompatImageView ivNotifications,
      @NonNull AppCompatImageView ivUpgrade, @NonNull SwitchCompat switchFileNameEffect,
      @NonNull SwitchCompat switchNotifications, @NonNull AppCompatTextView tvChangeLanguage,
      @NonNull AppCompatTextView tvChangeLanguageDescription,
      @NonNull AppCompatTextView tvDarkMode, @NonNull AppCompatTextView tvDarkModeDescription,
      @NonNull AppCompatTextView tvFileNameEffect,
      @NonNull AppCompatTextView tvFileNameEffectDescription,
      @NonNull AppCompatTextView tvNotifications,
      @NonNull AppCompatTextView tvNotificationsDescription,
      @NonNull AppCompatTextView tvUpgradeToPremium,
      @NonNull AppCompatTextView tvUpgradeToPremiumDescription, @NonNull View viewChangeLanguage,
      @NonNull View viewDarkMode, @NonNull View viewFileNameEffect, @NonNull View viewLoadAll,
      @NonNull View viewNotifications, @NonNull View viewUpgrade) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.appToolbar = appToolbar;
    this.groupChangeLanguage = groupChangeLanguage;
    this.groupDarkMode = groupDarkMode;
    this.groupFileName = groupFileName;
    this.groupNotifications = groupNotifications;
    this.groupUpgradeToPremium = groupUpgradeToPremium;
    this.header = header;
    this.homeScrollView = homeScrollView;
    this.ivChangeLanguage = ivChangeLanguage;
    this.ivDarkMode = ivDarkMode;
    this.ivFileNameEffect = ivFileNameEffect;
    this.ivNotifications = ivNotifications;
    this.ivUpgrade = ivUpgrade;
    this.switchFileNameEffect = switchFileNameEffect;
    this.switchNotifications = switchNotifications;
    this.tvChangeLanguage = tvChangeLanguage;
    this.tvChangeLanguageDescription = tvChangeLanguageDescription;
    this.tvDarkMode = tvDarkMode;
    this.tvDarkModeDescription = tvDarkModeDescription;
    this.tvFileNameEffect = tvFileNameEffect;
    this.tvFileNameEffectDescription = tvFileNameEffectDescription;
    this.tvNotifications = tvNotifications;
    this.tvNotificationsDescription = tvNotificationsDescription;
    this.tvUpgradeToPremium = tvUpgradeToPremium;
    this.tvUpgradeToPremiumDescription = tvUpgradeToPremiumDescription;
    this.viewChangeLanguage = viewChangeLanguage;
    this.viewDarkMode = viewDarkMode;
    this.viewFileNameEffect = viewFileNameEffect;
    this.viewLoadAll = viewLoadAll;
    this.viewNotifications = viewNotifications;
    this.viewUpgrade = viewUpgrade;
  }

  /**
   * Returns the same object as activityRoot; this is the view to place on screen or into a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a parent and stays unattached.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the add step calls addView on it.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build LayoutParams suited
    // to parent for the root without adding it yet; the add happens below only when asked.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view is reported only after the tree has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree built from the settings layout, including one inflated elsewhere; rootView
   * must be a FrameLayout or the first cast throws ClassCastException.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so after a break it still names the view that was
    // missing.
    int id;
    // Each null lookup breaks out of this labelled block, skipping the return and falling through
    // to the throw below; a run where every lookup succeeds leaves the block only by returning.
    missingId: {
      FrameLayout activityRoot = (FrameLayout) rootView;

      id = R.id.appToolbar;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself, and
      // yields null when nothing matches; the typed assignment casts the result, so a view of the
      // wrong class throws ClassCastException instead of breaking out.
      AppToolBar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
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

      id = R.id.header;
      // Looked up as a plain View because only LayoutHeaderBinding knows the included layout's
      // contents.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound here, before the remaining lookups, so its own checks run at this
      // point in the order.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      id = R.id.home_scroll_view;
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

      // Lookup order decides which missing ID is reported: a layout lacking both tv_dark_mode and
      // view_dark_mode reports tv_dark_mode, because that lookup comes first.
      id = R.id.view_change_language;
      View viewChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeLanguage == null) {
        break missingId;
      }

      id = R.id.view_dark_mode;
      View viewDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (viewDarkMode == null) {
        break missingId;
      }

      id = R.id.view_file_name_effect;
      View viewFileNameEffect = ViewBindings.findChildViewById(rootView, id);
      if (viewFileNameEffect == null) {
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

      // Reached only after every lookup above returned non-null; rootView is cast again here, but
      // it is the same object as activityRoot.
      return new ActivitySettingBinding((FrameLayout) rootView, activityRoot, appToolbar,
          groupChangeLanguage, groupDarkMode, groupFileName, groupNotifications,
          groupUpgradeToPremium, headerBinding, homeScrollView, ivChangeLanguage, ivDarkMode,
          ivFileNameEffect, ivNotifications, ivUpgrade, switchFileNameEffect, switchNotifications,
          tvChangeLanguage, tvChangeLanguageDescription, tvDarkMode, tvDarkModeDescription,
          tvFileNameEffect, tvFileNameEffectDescription, tvNotifications,
          tvNotificationsDescription, tvUpgradeToPremium, tvUpgradeToPremiumDescription,
          viewChangeLanguage, viewDarkMode, viewFileNameEffect, viewLoadAll, viewNotifications,
          viewUpgrade);
    }
    // Example: if group_dark_mode is absent, id still holds R.id.group_dark_mode at the break, and
    // getResourceName turns it into a readable name of the form package:id/group_dark_mode for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing views surfaces as a NullPointerException naming only the first absent ID in
    // lookup order; IDs after it are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
