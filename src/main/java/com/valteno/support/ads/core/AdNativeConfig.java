/*
 * Immutable styling description for a native ad view: the layout to inflate, a gradient
 * orientation, eleven colors and five size values. Instances come only from the private
 * constructor, through the shared constants, withFactoryId, or NativeConfigBuilder, which copies
 * an existing config and lets some fields be overridden before build creates a new instance.
 * FactoryId pairs each layout resource name with a height. Declaration order of the constants
 * matters because MEDIUM_CONFIG is built from DEFAULT_CONFIG during static initialisation.
 */
package com.valteno.support.ads.core;

import static android.graphics.Color.parseColor;

import android.graphics.drawable.GradientDrawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public final class AdNativeConfig {

  /**
   * Each constant pairs a layout resource name with a height; FULLSCREEN uses -1f where the others
   * use positive values.
   */
  public enum FactoryId {
    COMMON("layout_native_ad_admob", 240f),
    FULLSCREEN("layout_native_ad_admob_fullscreen", -1f),
    COMMON_CALL_ACTION_ABOVE("layout_native_ad_admob_call_action_above", 240f),
    COMMON_CALL_ACTION_BELOW("layout_native_ad_admob_call_action_below", 240f),
    EXIT("layout_native_ad_admob_exit", 240f),
    HUGE_CALL_ACTION_BELOW("layout_native_ad_admob_huge_call_action_below", 240f),
    HUGE_CALL_ACTION_ABOVE("layout_native_ad_admob_huge_call_action_above", 240f),
    MEDIUM_CALL_ACTION_BELOW("layout_native_ad_admob_medium_call_action_below", 180f),
    MEDIUM_CALL_ACTION_ABOVE("layout_native_ad_admob_medium_call_action_above", 180f),
    MEDIUM("layout_native_ad_admob_medium", 130f),
    SMALL_CALL_ACTION_ABOVE("layout_native_ad_admob_small_call_action_above", 130f),
    SMALL_CALL_ACTION_BELOW("layout_native_ad_admob_small_call_action_below", 130f),
    BANNER("layout_native_ad_admob_banner", 100f);

    private final String mFactoryId;
    private final float mHeight;

    FactoryId(String factoryId, float height) {
      mFactoryId = factoryId;
      mHeight = height;
    }

    public String getFactoryId() {
      return mFactoryId;
    }

    public float getHeight() {
      return mHeight;
    }
  }

  /**
   * Arguments are positional in constructor order: layout name, orientation "0" for a
   * top-to-bottom gradient, eleven colors from primaryColor to ratingColor, then cornerRadius 20,
   * paddingTop 0, paddingBottom 0, iconSize 10 and ctaHeight 40.
   */
  public static final AdNativeConfig DEFAULT_CONFIG = new AdNativeConfig(
      FactoryId.COMMON.getFactoryId(),
      "0",
      parseColor("#448AFF"),
      parseColor("#448AFF"),
      parseColor("#FFFFFF"),
      Integer.MIN_VALUE,
      parseColor("#20000000"),
      parseColor("#FFFFFF"),
      Integer.MIN_VALUE,
      parseColor("#CC000000"),
      parseColor("#80000000"),
      parseColor("#FFFFCC66"),
      parseColor("#FFFFFFFF"),
      20f,
      0f,
      0f,
      10f,
      40f
  );

  /**
   * Built from DEFAULT_CONFIG, so it must stay declared after it; it keeps every default except
   * the MEDIUM layout, rating color, icon size -1 and both paddings set to 0.
   */
  public static final AdNativeConfig MEDIUM_CONFIG = new NativeConfigBuilder(DEFAULT_CONFIG)
      .setFactoryId(FactoryId.MEDIUM)
      .setRatingColor(Integer.MIN_VALUE)
      .setIconSize(-1)
      .setPaddingBottom(0f)
      .setPaddingTop(0f)
      .build();

  /**
   * Same positional order as DEFAULT_CONFIG with the FULLSCREEN layout and its own colors; both
   * padding slots take the large negative value given, icon size is 12 and ctaHeight 48.
   */
  public static final AdNativeConfig FULLSCREEN_CONFIG
      = new AdNativeConfig(
          FactoryId.FULLSCREEN.getFactoryId(),
          "0",
          parseColor("#1565C0"),
          parseColor("#1565C0"),
          parseColor("#FFFFFF"),
          Integer.MIN_VALUE,
          parseColor("#00000000"),
          parseColor("#F1F1F1"),
          Integer.MIN_VALUE,
          parseColor("#1565C0"),
          parseColor("#CC000000"),
          parseColor("#FFFFCC66"),
          parseColor("#FFFFFFFF"),
          25f, // corner radius
          -2.1474836E9F,
          -2.1474836E9F,
          12f,
          48f
      );

  @NonNull public final String factoryId;
  /**
   * Compared with "1" by getOrientation; any other string, including the "0" used by every
   * constant here, selects top-to-bottom.
   */
  @NonNull public final String orientation;

  @ColorInt public final int primaryColor;
  @ColorInt public final int accentColor;
  @ColorInt public final int titleColor;
  @ColorInt public final int tintColor;
  @ColorInt public final int backgroundColor;
  @ColorInt public final int bodyColor;
  @ColorInt public final int ctaTextColor;
  @ColorInt public final int ctaBackgroundColor;
  @ColorInt public final int overlayColor;
  @ColorInt public final int badgeColor;
  @ColorInt public final int ratingColor;

  public final float cornerRadius;
  public final float paddingTop;
  public final float paddingBottom;
  public final float iconSize;
  public final float ctaHeight;

  /**
   * Returns a new config identical to this one except for the layout name; the receiver itself is
   * not changed.
   */
  public AdNativeConfig withFactoryId(@NonNull AdNativeConfig.FactoryId factoryId) {
    return new AdNativeConfig(
        factoryId.getFactoryId(),
        orientation,
        primaryColor, accentColor, titleColor,tintColor, backgroundColor, bodyColor,
        ctaTextColor,
        ctaBackgroundColor,
        overlayColor,
        badgeColor,
        ratingColor, cornerRadius, paddingTop, paddingBottom, iconSize, ctaHeight);
  }

  /**
   * Example: orientation "1" gives LEFT_RIGHT, while "0" or any other value gives TOP_BOTTOM;
   * calling equals on the literal keeps a null orientation from throwing.
   */
  public GradientDrawable.Orientation getOrientation() {
    if ("1".equals(orientation)) {
      return GradientDrawable.Orientation.LEFT_RIGHT;
    } else {
      return GradientDrawable.Orientation.TOP_BOTTOM;
    }
  }

  /**
   * Mutable copy of a config; fields without a setter, such as orientation, tintColor and
   * ctaHeight, keep the values copied from the source.
   */
  public static class NativeConfigBuilder {

    @NonNull private String factoryId;
    @NonNull private String orientation;

    @ColorInt private int primaryColor;
    @ColorInt private int accentColor;
    @ColorInt private int titleColor;
    @ColorInt private int tintColor;
    @ColorInt private int backgroundColor;
    @ColorInt private int bodyColor;
    @ColorInt private int ctaTextColor;
    @ColorInt private int ctaBackgroundColor;
    @ColorInt private int overlayColor;
    @ColorInt private int badgeColor;
    @ColorInt private int ratingColor;

    private float cornerRadius;
    private float paddingTop;
    private float paddingBottom;
    private float iconSize;
    private float ctaHeight;

    /**
     * Starts from DEFAULT_CONFIG, so an unchanged builder produces a config with the same field
     * values.
     */
    public NativeConfigBuilder() {
      this(AdNativeConfig.DEFAULT_CONFIG);
    }

    /**
     * Creates a new instance on each call, so one builder can yield several configs and later
     * setter calls do not alter configs already built.
     */
    public AdNativeConfig build() {
      return new AdNativeConfig(
          factoryId,
          orientation,
          primaryColor,
          accentColor,
          titleColor,
          tintColor,
          backgroundColor,
          bodyColor,
          ctaTextColor,
          ctaBackgroundColor,
          overlayColor,
          badgeColor,
          ratingColor,
          cornerRadius,
          paddingTop,
          paddingBottom,
          iconSize,
          ctaHeight
      );
    }

    public NativeConfigBuilder setRatingColor(@ColorInt int ratingColor) {
      this.ratingColor = ratingColor;
      return this;
    }

    public NativeConfigBuilder setPrimaryColor(@ColorInt int primaryColor) {
      this.primaryColor = primaryColor;
      return this;
    }

    public NativeConfigBuilder setAccentColor(@ColorInt int accentColor) {
      this.accentColor = accentColor;
      return this;
    }

    public NativeConfigBuilder setTitleColor(@ColorInt int titleColor) {
      this.titleColor = titleColor;
      return this;
    }

    /**
     * Stores only the layout name string; the height carried by the FactoryId is not kept.
     */
    public NativeConfigBuilder setFactoryId(@NonNull AdNativeConfig.FactoryId factoryId) {
      this.factoryId = factoryId.getFactoryId();
      return this;
    }

    public NativeConfigBuilder setIconSize(float iconSize) {
      this.iconSize = iconSize;
      return this;
    }

    public NativeConfigBuilder setPaddingTop(float paddingTop) {
      this.paddingTop = paddingTop;
      return this;
    }

    public NativeConfigBuilder setPaddingBottom(float paddingBottom) {
      this.paddingBottom = paddingBottom;
      return this;
    }

    /**
     * Copies all eighteen fields one by one; a field added to the config must also be copied here
     * and passed in build, or builder-made configs will not carry it.
     */
    public NativeConfigBuilder(@NonNull AdNativeConfig config) {
      this.factoryId = config.factoryId;
      this.orientation = config.orientation;
      this.primaryColor = config.primaryColor;
      this.accentColor = config.accentColor;
      this.titleColor = config.titleColor;
      this.tintColor = config.tintColor;
      this.backgroundColor = config.backgroundColor;
      this.bodyColor = config.bodyColor;
      this.ctaTextColor = config.ctaTextColor;
      this.ctaBackgroundColor = config.ctaBackgroundColor;
      this.overlayColor = config.overlayColor;
      this.badgeColor = config.badgeColor;
      this.ratingColor = config.ratingColor;
      this.cornerRadius = config.cornerRadius;
      this.paddingTop = config.paddingTop;
      this.paddingBottom = config.paddingBottom;

      this.iconSize = config.iconSize;
      this.ctaHeight = config.ctaHeight;
    }
  }

  /**
   * Private so every instance comes from the constants, withFactoryId or the builder; values are
   * stored exactly as given, without range checks.
   */
  private AdNativeConfig(
      @NonNull String factoryId,
      @NonNull String orientation,
      @ColorInt int primaryColor,
      @ColorInt int accentColor,
      @ColorInt int titleColor,
      @ColorInt int tintColor,
      @ColorInt int backgroundColor,
      @ColorInt int bodyColor,
      @ColorInt int ctaTextColor,
      @ColorInt int ctaBackgroundColor,
      @ColorInt int overlayColor,
      @ColorInt int badgeColor,
      @ColorInt int ratingColor,
      float cornerRadius,
      float paddingTop,
      float paddingBottom,
      float iconSize,
      float ctaHeight
  ) {
    this.factoryId = factoryId;
    this.orientation = orientation;
    this.primaryColor = primaryColor;
    this.accentColor = accentColor;
    this.titleColor = titleColor;
    this.tintColor = tintColor;
    this.backgroundColor = backgroundColor;
    this.bodyColor = bodyColor;
    this.ctaTextColor = ctaTextColor;
    this.ctaBackgroundColor = ctaBackgroundColor;
    this.overlayColor = overlayColor;
    this.badgeColor = badgeColor;
    this.ratingColor = ratingColor;
    this.cornerRadius = cornerRadius;
    this.paddingTop = paddingTop;
    this.paddingBottom = paddingBottom;
    this.iconSize = iconSize;
    this.ctaHeight = ctaHeight;
  }
}
