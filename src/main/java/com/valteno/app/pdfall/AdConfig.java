/*
 * Holds ad display settings in final fields, normalized once when built. fromSource reads them
 * through a ConfigReader and fromMap reads them from a key-value map. Both, like copyOf, hand
 * every value positionally to the private constructor, which converts durations below 1000 from
 * seconds to milliseconds, clamps ranges and swaps zero, negative, null or empty input for
 * defaults. toMap writes the stored values back under the same keys. withDefaults fills a map's
 * gaps from toMap and then rebuilds through fromMap.
 */
package com.valteno.app.pdfall;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public final class AdConfig {

    // Config keys. Duration values below 1000 are read as seconds.
    private static final String
            KEY_SHOW_INTER_ON_OPEN_FEATURE = "ad_inter_show_on_open_feature";
    private static final String
            KEY_INTER_INTERVAL = "ad_full_screen_show_interval";
    private static final String
            KEY_INTERSTITIAL_TIMES_LIMIT = "ad_inter_show_times";
    private static final String
            KEY_SESSION_LENGTH = "ad_session_length";
    private static final String
            KEY_SHOW_MODE_BEFORE_EXIT = "ad_show_mode_before_exit";
    private static final String
            KEY_INTERSTITIAL_PRELOAD_TIMES_LIMIT = "ad_inter_preload_times";
    private static final String
            KEY_INTERSTITIAL_PRELOAD_TIME = "ad_inter_preload_time";
    private static final String
            KEY_APP_OPEN_INTERVAL = "ad_app_open_show_interval";
    private static final String
            KEY_REWARDED_INTERVAL = "ad_rewarded_show_interval";
    private static final String
            KEY_INTER_PGR = "ad_inter_arithmetic_progression";
    private static final String
            KEY_INTER_ACTION_TO_SHOW = "ad_inter_action_to_show";
    private static final String
            KEY_INTER_ACTION_MAX_TO_SHOW = "ad_inter_action_max_to_show";
    private static final String
            KEY_INTER_ACTION_MAX_TO_SHOW_INTERVAL = "ad_inter_action_max_to_show_interval";
    private static final String
            KEY_AD_UNIT_ID_LOAD_INTERVAL = "ad_unit_id_load_interval";
    private static final String
            KEY_APP_START_SHOW_MODE = "ad_app_start_show_mode";
    private static final String
            KEY_APP_RESUME_SHOW_MODE = "ad_full_screen_app_resume_show_mode";
    private static final String
            KEY_PARTNERS_BANNER = "ad_partners_banner";
    private static final String
            KEY_PARTNERS_INTERSTITIAL = "ad_partners_interstitial";
    private static final String
            KEY_PARTNERS_REWARDED = "ad_partners_rewarded";
    private static final String
            KEY_FULL_SCREEN_SHOW_MODE = "ad_full_screen_show_mode";
    private static final String
            KEY_FIRST_OPEN_SHOW_MODE = "ad_first_open_show_mode";
    private static final String
            KEY_COLLAPSIBLE_BANNER_LIMITED = "ad_collapsible_banner_limited";
    private static final String
            KEY_SPLASH_BANNER_ENABLE = "ad_splash_banner_enable";
    private static final String
            KEY_INTERSTITIAL_PRELOAD_NUM_ON_FIRST_TIME = "ad_inter_preload_num_on_first_time";
    private static final String
            KEY_AD_UNIT_ID_APP_BANNER = "ads_admob_id_app_banner";
    private static final String
            KEY_AD_UNIT_ID_INTER = "ads_admob_id_inter";
    private static final String
            KEY_AD_UNIT_ID_REWARDED = "ads_admob_id_rewarded";
    private static final String
            KEY_AD_UNIT_ID_NATIVE = "ads_admob_id_native";
    private static final String
            KEY_AD_UNIT_ID_NATIVE_BANNER = "ads_admob_id_native_banner";
    private static final String
            KEY_AD_UNIT_ID_APP_OPEN = "ads_admob_id_app_open";

    /**
     * Fallback partner codes, used when none are given or they cannot be parsed.
     */
    public static final String[]
            defaultPartners = {"admob"},
            defaultRewardedPartners = {"admob"};

    /**
     * Stored show limit; zero or less from the source becomes Integer.MAX_VALUE, which leaves the
     * count effectively unbounded.
     */
    public final int interShowTimes;

    /**
     * Kept exactly as read (fallback 1); the constructor does not range-check it.
     */
    public final int fullScreenShowMode;

    /**
     * Always 1 or 2 after clamping in the constructor.
     */
    public final int interPreloadNumOnFirstTime;

    public final boolean collapsibleBannerLimited;

    public final boolean splashBannerEnable;

    /**
     * Kept exactly as read (fallback 2).
     */
    public final int fullScreenAppResumeShowMode;

    /**
     * Milliseconds, always between 15000 and 90000 inclusive; anything outside that range is
     * replaced by 30000.
     */
    public final long fullScreenShowInterval;

    /**
     * Milliseconds, always between 900000 and 1800000 inclusive, that is 15 to 30 minutes.
     */
    public final long sessionLength;

    /**
     * Never larger than interActionMaxToShow; zero or less falls back to 2 before that cap is
     * applied.
     */
    public final int interActionToShow;

    /**
     * Always positive; zero or less falls back to 4.
     */
    public final int interActionMaxToShow;

    /**
     * Milliseconds, always positive; zero or less after conversion falls back to 20000.
     */
    public final long interActionMaxToShowInterval;

    /**
     * Kept exactly as read (fallback 1); getOnboardingAdMode returns it.
     */
    public final int
            firstOpenShowMode;
    /**
     * Kept exactly as read (fallback 1).
     */
    public final int
            showModeBeforeExit;
    /**
     * Zero or less becomes Integer.MAX_VALUE, as with interShowTimes.
     */
    public final int
            interPreloadTimes;
    /**
     * Kept exactly as read (fallback 3); getAppOpenMode returns it.
     */
    public final int
            appStartShowMode;

    public final boolean
            showInterOnOpen;

    /**
     * Milliseconds, capped by the converted show interval as it was before that interval's own
     * range check. For example, a raw interval of 120 and a progression of 100 give a cap of
     * 120000, so the progression stays 100000 while the interval field becomes 30000.
     */
    public final long
            interArithmeticProgression;
    /**
     * Milliseconds; always positive, falling back to 5000.
     */
    public final long
            appOpenShowInterval;
    /**
     * Milliseconds; always positive, falling back to 60000.
     */
    public final long
            rewardedShowInterval;

    /**
     * Milliseconds; always positive, falling back to 20000.
     */
    public final long interPreloadTime;

    /**
     * Always between 2000 and 10000; the seconds conversion is not applied to it.
     */
    public final long unitIdLoadInterval;

    /**
     * Partner codes per ad format. A null or empty input is replaced by defaultPartners, or by
     * defaultRewardedPartners for rewarded, before StringArrays.copyOf is applied.
     */
    public final String[]
            partnersBanner, partnersInterstitial, partnersRewarded;

    /**
     * JSON arrays of AdMob ad unit ids, as read from the config.
     */
    public final String
            admobIdAppBanner, admobIdInter, admobIdRewarded, admobIdNative, admobIdNativeBanner, admobIdAppOpen;

    /**
     * Every factory goes through here, so reader values, map values and copies all get the same
     * normalization. Arguments are positional and many neighbours share a type, such as long after
     * long and int after int. A swapped argument in copyOf, fromSource or fromMap therefore
     * compiles without error, so keep those three argument lists in the order declared here.
     */
    private AdConfig(

            final boolean showInterOnOpen,
            final long fullScreenShowInterval,
            final int interShowTimes,
            final long sessionLength,
            final int showModeBeforeExit,

            final int interPreloadTimes,
            final long interPreloadTime,
            final long appOpenShowInterval,
            final long rewardedShowInterval,

            final long interArithmeticProgression,
            final int interActionToShow,
            final int interActionMaxToShow,
            final long interActionMaxToShowInterval,
            final long unitIdLoadInterval,

            final int appStartShowMode,
            final int fullScreenAppResumeShowMode,

            final String[] partnersBanner,
            final String[] partnersInterstitial,
            final String[] partnersRewarded,

            final int fullScreenShowMode,
            final int firstOpenShowMode,
            final boolean collapsibleBannerLimited,
            final boolean splashBannerEnable,
            final int interPreloadNumOnFirstTime,

            final String admobIdAppBanner,
            final String admobIdInter,
            final String admobIdRewarded,
            final String admobIdNative,
            final String admobIdNativeBanner,
            final String admobIdAppOpen

    ) {

        this.firstOpenShowMode = firstOpenShowMode;
        this.fullScreenShowMode = fullScreenShowMode;

        this.showInterOnOpen = showInterOnOpen;
        // Clamped to the range 1..2: 0 becomes 1 and 5 becomes 2.
        this.interPreloadNumOnFirstTime = Math.min(Math.max(1, interPreloadNumOnFirstTime), 2);

        // Kept as a local because the progression cap below uses this converted value, not the
        // range-checked field.
        final long rInterShowInterval = toMillis(fullScreenShowInterval);
        // Conversion happens before the range test. So 45 means 45 seconds and is kept as 45000,
        // while 10 (10000) or 120 (120000) falls outside 15000..90000 and becomes 30000.
        if (rInterShowInterval < 15000 || rInterShowInterval > 90000)
            this.fullScreenShowInterval = 30000;
        else
            this.fullScreenShowInterval = rInterShowInterval;

        this.collapsibleBannerLimited = collapsibleBannerLimited;
        this.splashBannerEnable = splashBannerEnable;

        // No toMillis here, so 5 becomes 2000 and 4000 stays 4000.
        this.unitIdLoadInterval = Math.min(Math.max(2 * 1000, unitIdLoadInterval), 10 * 1000);
        this.showModeBeforeExit = showModeBeforeExit;

        this.interShowTimes = interShowTimes <= 0 ? Integer.MAX_VALUE : interShowTimes;
        // Capped by the configured interval before its range check is applied
        this.interArithmeticProgression = Math.min(Math.max(0, toMillis(interArithmeticProgression)), rInterShowInterval);

        // Converted, then raised to 900000 and capped at 1800000: 20 gives 20000 and becomes
        // 900000, while 1200000 stays unchanged.
        long rSessionLength = toMillis(sessionLength);
        if (rSessionLength < 5 * 3 * 60000)
            rSessionLength = 5 * 3 * 60000;
        this.sessionLength = Math.min(rSessionLength, 6 * 5 * 60000);

        this.interPreloadTimes = interPreloadTimes <= 0 ? Integer.MAX_VALUE : interPreloadTimes;

        // Conversion keeps negatives negative (-3 becomes -3000), so the single check below
        // catches both zero and negative input; 3 gives 3000.
        long rAppOpenShowInterval = toMillis(appOpenShowInterval);
        if (rAppOpenShowInterval <= 0) {
            rAppOpenShowInterval = 5000;
        }
        this.appOpenShowInterval = rAppOpenShowInterval;

        // Same fallback pattern as the app-open interval, with 20000 as the default.
        long rInterPreloadTime = toMillis(interPreloadTime);
        if (rInterPreloadTime <= 0) {
            rInterPreloadTime = 20000;
        }
        this.interPreloadTime = rInterPreloadTime;

        long rRewardedInterval = toMillis(rewardedShowInterval);
        if (rRewardedInterval <= 0) {
            rRewardedInterval = 60000;
        }
        this.rewardedShowInterval = rRewardedInterval;

        int rInterActionMaxToShow = interActionMaxToShow <= 0 ? 4 : interActionMaxToShow;
        this.interActionMaxToShow = rInterActionMaxToShow;

        // The maximum is resolved first because this count is capped by it. toShow 6 with max 4
        // gives 4, and toShow 0 with max 1 gives min(2, 1) = 1.
        int rInterActionToShow = interActionToShow <= 0 ? 2 : interActionToShow;
        this.interActionToShow = Math.min(rInterActionToShow, rInterActionMaxToShow);

        long rInterActionMaxToShowInterval = toMillis(interActionMaxToShowInterval);
        if (rInterActionMaxToShowInterval <= 0) {
            rInterActionMaxToShowInterval = 20000;
        }
        this.interActionMaxToShowInterval = rInterActionMaxToShowInterval;

        this.fullScreenAppResumeShowMode = fullScreenAppResumeShowMode;
        this.appStartShowMode = appStartShowMode;

        // Only null or zero-length arrays fall back to the shared defaults; any non-empty array is
        // used, even one holding empty strings.
        this.partnersBanner = StringArrays.copyOf(partnersBanner == null || partnersBanner.length == 0
                ? defaultPartners : partnersBanner);
        this.partnersInterstitial = StringArrays.copyOf(partnersInterstitial == null || partnersInterstitial.length == 0
                ? defaultPartners : partnersInterstitial);
        this.partnersRewarded = StringArrays.copyOf(partnersRewarded == null || partnersRewarded.length == 0
                ? defaultRewardedPartners : partnersRewarded);

        // Unit-id strings are stored as given, with no JSON parsing or checking.
        this.admobIdAppBanner = admobIdAppBanner;
        this.admobIdInter = admobIdInter;
        this.admobIdRewarded = admobIdRewarded;
        this.admobIdNative = admobIdNative;
        this.admobIdNativeBanner = admobIdNativeBanner;
        this.admobIdAppOpen = admobIdAppOpen;

    }

    /**
     * Values below 1000 are taken as seconds and converted to milliseconds.
     */
    private static long toMillis(final long v) {
        // 30 becomes 30000 and 999 becomes 999000, while 1000 and above are returned as is.
        // Negative values are multiplied too, so -2 becomes -2000, and 0 stays 0.
        return v < 1000 ? v * 1000 : v;
    }

    /**
     * @return the fallback array if {@code json} is empty or cannot be parsed.
     */
    @Nullable
    private static String[] parsePartners(@NonNull final String json, @Nullable final String[] or) {
        // TextUtils.isEmpty is true for null and for an empty string, so both return the fallback
        // without parsing.
        if (TextUtils.isEmpty(json))
            return or;
        try {
            // Each element is read with getString into an array of the same length, so the order
            // of the JSON array is preserved.
            final JSONArray ja = new JSONArray(json);
            final String[] result = new String[ja.length()];
            for (int i = 0; i < ja.length(); ++i) {
                result[i] = ja.getString(i);
            }
            return result;
        } catch (final JSONException ignored) {
            // A malformed string is logged and mapped to the fallback, so callers never see the
            // JSONException.
            Logger3.logException(ignored);
            return or;
        }
    }

    /**
     * Creates a copy of the given config.
     */
    public int getAppOpenMode() {
        // Returns appStartShowMode exactly as read (fallback 3), with no normalization.
        return appStartShowMode;
    }

    /**
     * Returns firstOpenShowMode exactly as read (fallback 1).
     */
    public int getOnboardingAdMode() {
        return firstOpenShowMode;
    }

    /**
     * Rebuilds from source by passing each public field back through the constructor in its
     * declared order. The copy is therefore normalized again rather than copied field by field.
     * The partner arrays are handed in as they stand and go through StringArrays.copyOf there.
     */
    public static AdConfig copyOf(final AdConfig source) {
        return new AdConfig(
                source.showInterOnOpen,
                source.fullScreenShowInterval,
                source.interShowTimes,
                source.sessionLength,
                source.showModeBeforeExit,
                source.interPreloadTimes,
                source.interPreloadTime,
                source.appOpenShowInterval,
                source.rewardedShowInterval,
                source.interArithmeticProgression,
                source.interActionToShow,
                source.interActionMaxToShow,
                source.interActionMaxToShowInterval,
                source.unitIdLoadInterval,
                source.appStartShowMode,
                source.fullScreenAppResumeShowMode,
                source.partnersBanner,
                source.partnersInterstitial,
                source.partnersRewarded,
                source.fullScreenShowMode,
                source.firstOpenShowMode,
                source.collapsibleBannerLimited,
                source.splashBannerEnable,
                source.interPreloadNumOnFirstTime,

                source.admobIdAppBanner,
                source.admobIdInter,
                source.admobIdRewarded,
                source.admobIdNative,
                source.admobIdNativeBanner,
                source.admobIdAppOpen
        );
    }

    /**
     * Builds a config from the values read through the given reader.
     *
     * @param remoteConfig Where to read the info from.
     * @return The configuration built from the read values.
     */
    @NonNull
    public static AdConfig fromSource(@NonNull final ConfigReader remoteConfig) {
        // Reads each key from remoteConfig with the fallback passed as initialValue and feeds the
        // results to the constructor in order. Partner keys are read as strings and parsed by
        // parsePartners, and a parse failure gives the default arrays. The six unit-id keys stay
        // raw JSON text, with "[]" as fallback.
        return new AdConfig(

                remoteConfig.readBoolean(KEY_SHOW_INTER_ON_OPEN_FEATURE, true),
                remoteConfig.readLong(KEY_INTER_INTERVAL,
                        30000L),
                remoteConfig.readInteger(KEY_INTERSTITIAL_TIMES_LIMIT, Integer.MAX_VALUE),
                remoteConfig.readLong(KEY_SESSION_LENGTH,
                        5 * 3L * 60000 /* = 5 * 3 min */),
                remoteConfig.readInteger(KEY_SHOW_MODE_BEFORE_EXIT, 1),

                remoteConfig.readInteger(KEY_INTERSTITIAL_PRELOAD_TIMES_LIMIT, Integer.MAX_VALUE),
                remoteConfig.readLong(KEY_INTERSTITIAL_PRELOAD_TIME, 20000L),
                remoteConfig.readLong(KEY_APP_OPEN_INTERVAL, 5000L),
                remoteConfig.readLong(KEY_REWARDED_INTERVAL, 60000L),

                remoteConfig.readLong(KEY_INTER_PGR, 0L),
                remoteConfig.readInteger(KEY_INTER_ACTION_TO_SHOW, 2),
                remoteConfig.readInteger(KEY_INTER_ACTION_MAX_TO_SHOW, 4),
                remoteConfig.readLong(KEY_INTER_ACTION_MAX_TO_SHOW_INTERVAL, 20000L),
                remoteConfig.readLong(KEY_AD_UNIT_ID_LOAD_INTERVAL,
                        4000L),

                remoteConfig.readInteger(KEY_APP_START_SHOW_MODE, 3),
                remoteConfig.readInteger(KEY_APP_RESUME_SHOW_MODE, 2),

                parsePartners(remoteConfig.readString(KEY_PARTNERS_BANNER,
                        "[admob]"), defaultPartners),
                parsePartners(remoteConfig.readString(KEY_PARTNERS_INTERSTITIAL,
                        "[admob]"), defaultPartners),
                parsePartners(remoteConfig.readString(KEY_PARTNERS_REWARDED,
                        "[admob]"), defaultRewardedPartners),

                remoteConfig.readInteger(KEY_FULL_SCREEN_SHOW_MODE, 1),
                remoteConfig.readInteger(KEY_FIRST_OPEN_SHOW_MODE, 1),
                remoteConfig.readBoolean(KEY_COLLAPSIBLE_BANNER_LIMITED, true),
                remoteConfig.readBoolean(KEY_SPLASH_BANNER_ENABLE, true),
                remoteConfig.readInteger(KEY_INTERSTITIAL_PRELOAD_NUM_ON_FIRST_TIME,
                        2),

                remoteConfig.readString(KEY_AD_UNIT_ID_APP_BANNER,
                        "[]"),
                remoteConfig.readString(KEY_AD_UNIT_ID_INTER,
                        "[]"),
                remoteConfig.readString(KEY_AD_UNIT_ID_REWARDED,
                        "[]"),
                remoteConfig.readString(KEY_AD_UNIT_ID_NATIVE,
                        "[]"),
                remoteConfig.readString(KEY_AD_UNIT_ID_NATIVE_BANNER,
                        "[]"),
                remoteConfig.readString(KEY_AD_UNIT_ID_APP_OPEN,
                        "[]")

        );
    }

    /**
     * Typed lookup by key, used by fromSource. Every method takes a non-null key and a non-null
     * initialValue and is declared to return a non-null boxed value, so the results are unboxed
     * directly into the constructor's primitive parameters.
     */
    public interface ConfigReader {

        @NonNull
        Boolean readBoolean(@NonNull String key, @NonNull Boolean initialValue);

        @NonNull
        Long readLong(@NonNull String key, @NonNull Long initialValue);

        @NonNull
        Integer readInteger(@NonNull String key, @NonNull Integer initialValue);

        @NonNull
        String readString(@NonNull String key, @NonNull String initialValue);

    }

    /**
     * Builds a config from the given map of values.
     *
     * @return Ads config read from the map, with defaults for missing keys.
     */
    @NonNull
    public static AdConfig fromMap(@NonNull final Map<String, Object> m) {
        // Same keys, fallbacks and order as fromSource, but reading through a MapValueReader
        // wrapped around m. toMap writes these same keys, which is what lets withDefaults
        // round-trip a config through a map.
        final MapValueReader r = new MapValueReader(m);
        return new AdConfig(

                r.readBoolean(KEY_SHOW_INTER_ON_OPEN_FEATURE, true),
                r.readLong(KEY_INTER_INTERVAL, 30000L),
                r.readInteger(KEY_INTERSTITIAL_TIMES_LIMIT, Integer.MAX_VALUE),
                r.readLong(KEY_SESSION_LENGTH, 5 * 3L * 60000),
                r.readInteger(KEY_SHOW_MODE_BEFORE_EXIT, 1),

                r.readInteger(KEY_INTERSTITIAL_PRELOAD_TIMES_LIMIT, Integer.MAX_VALUE),
                r.readLong(KEY_INTERSTITIAL_PRELOAD_TIME, 20000L),
                r.readLong(KEY_APP_OPEN_INTERVAL, 5000L),
                r.readLong(KEY_REWARDED_INTERVAL, 60000L),

                r.readLong(KEY_INTER_PGR, 0L),
                r.readInteger(KEY_INTER_ACTION_TO_SHOW, 2),
                r.readInteger(KEY_INTER_ACTION_MAX_TO_SHOW, 4),
                r.readLong(KEY_INTER_ACTION_MAX_TO_SHOW_INTERVAL, 20000L),
                r.readLong(KEY_AD_UNIT_ID_LOAD_INTERVAL, 4000L),

                r.readInteger(KEY_APP_START_SHOW_MODE, 3),
                r.readInteger(KEY_APP_RESUME_SHOW_MODE, 2),

                parsePartners(r.readString(KEY_PARTNERS_BANNER,
                        "[admob]"), defaultPartners),
                parsePartners(r.readString(KEY_PARTNERS_INTERSTITIAL,
                        "[admob]"), defaultPartners),
                parsePartners(r.readString(KEY_PARTNERS_REWARDED,
                        "[admob]"), defaultRewardedPartners),

                r.readInteger(KEY_FULL_SCREEN_SHOW_MODE, 1),
                r.readInteger(KEY_FIRST_OPEN_SHOW_MODE, 1),
                r.readBoolean(KEY_COLLAPSIBLE_BANNER_LIMITED, true),
                r.readBoolean(KEY_SPLASH_BANNER_ENABLE, true),
                r.readInteger(KEY_INTERSTITIAL_PRELOAD_NUM_ON_FIRST_TIME, 2),

                r.readString(KEY_AD_UNIT_ID_APP_BANNER,
                        "[]"),
                r.readString(KEY_AD_UNIT_ID_INTER,
                        "[]"),
                r.readString(KEY_AD_UNIT_ID_REWARDED,
                        "[]"),
                r.readString(KEY_AD_UNIT_ID_NATIVE,
                        "[]"),
                r.readString(KEY_AD_UNIT_ID_NATIVE_BANNER,
                        "[]"),
                r.readString(KEY_AD_UNIT_ID_APP_OPEN,
                        "[]")

        );
    }

    /**
     * Returns a new config whose values come from m where m has a non-null entry and from this
     * config's toMap output otherwise; m itself is untouched because the merge works on a copy.
     * For example, with m holding only ad_inter_show_times = 3, the result has interShowTimes 3
     * and every other value from this config. Entries in m under keys that fromMap does not read
     * have no effect.
     */
    @NonNull
    public AdConfig withDefaults(@NonNull final Map<String, Object> m) {
        final Map<String, Object> defaults = this.toMap();
        final Map<String, Object> filler = new HashMap<>(m);
        final Set<String> defaultKeys = defaults.keySet();
        for (final String defK : defaultKeys) {
            // A null from get covers both a missing key and a key mapped to null, so either is
            // filled from this config.
            if (filler.get(defK) == null) {
                filler.put(defK, defaults.get(defK));
            }
        }
        // Rebuilding through fromMap runs the constructor's normalization again on the merged
        // values.
        return fromMap(filler);
    }

    @NonNull
    public Map<String, Object> toMap() {
        // Writes the stored, already normalized values under the same keys the factories read,
        // with durations in milliseconds. Each value is boxed as Boolean, Long or Integer by field
        // type. The partner arrays are written as JSON strings and the unit-id strings as stored.
        final Map<String, Object> result = new HashMap<>();

        result.put(KEY_SHOW_INTER_ON_OPEN_FEATURE, this.showInterOnOpen);
        result.put(KEY_INTER_INTERVAL, this.fullScreenShowInterval);
        result.put(KEY_INTERSTITIAL_TIMES_LIMIT, this.interShowTimes);
        result.put(KEY_SESSION_LENGTH, this.sessionLength);
        result.put(KEY_SHOW_MODE_BEFORE_EXIT, this.showModeBeforeExit);

        result.put(KEY_INTERSTITIAL_PRELOAD_TIMES_LIMIT, this.interPreloadTimes);
        result.put(KEY_INTERSTITIAL_PRELOAD_TIME, this.interPreloadTime);
        result.put(KEY_APP_OPEN_INTERVAL, this.appOpenShowInterval);
        result.put(KEY_REWARDED_INTERVAL, this.rewardedShowInterval);

        result.put(KEY_INTER_PGR, interArithmeticProgression);
        result.put(KEY_INTER_ACTION_TO_SHOW, interActionToShow);
        result.put(KEY_INTER_ACTION_MAX_TO_SHOW, interActionMaxToShow);
        result.put(KEY_INTER_ACTION_MAX_TO_SHOW_INTERVAL, interActionMaxToShowInterval);
        result.put(KEY_AD_UNIT_ID_LOAD_INTERVAL, unitIdLoadInterval);

        result.put(KEY_APP_START_SHOW_MODE, appStartShowMode);
        result.put(KEY_APP_RESUME_SHOW_MODE, fullScreenAppResumeShowMode);
        {
            final String[] v = partnersBanner;
            String js;
            try {
                // JSONArray's array constructor throws JSONException if its argument is not an
                // array; the catch logs it and falls back to the string "[admob]".
                js = new JSONArray(v).toString();
            } catch (final JSONException ignored) {
                Logger3.logException(ignored);
                js = "[admob]";
            }
            result.put(KEY_PARTNERS_BANNER, js);
        }
        {
            final String[] v = partnersInterstitial;
            String js;
            try {
                // Same conversion and fallback as for the banner partners.
                js = new JSONArray(v).toString();
            } catch (final JSONException ignored) {
                Logger3.logException(ignored);
                js = "[admob]";
            }
            result.put(KEY_PARTNERS_INTERSTITIAL, js);
        }
        {
            final String[] v = partnersRewarded;
            String js;
            try {
                // Same conversion and fallback as for the banner partners.
                js = new JSONArray(v).toString();
            } catch (final JSONException ignored) {
                Logger3.logException(ignored);
                js = "[admob]";
            }
            result.put(KEY_PARTNERS_REWARDED, js);
        }
        result.put(KEY_FULL_SCREEN_SHOW_MODE, fullScreenShowMode);

        result.put(KEY_FIRST_OPEN_SHOW_MODE, firstOpenShowMode);
        result.put(KEY_COLLAPSIBLE_BANNER_LIMITED, collapsibleBannerLimited);
        result.put(KEY_SPLASH_BANNER_ENABLE, splashBannerEnable);
        result.put(KEY_INTERSTITIAL_PRELOAD_NUM_ON_FIRST_TIME, interPreloadNumOnFirstTime);

        // Unit-id strings go back out exactly as stored, without parsing.
        result.put(KEY_AD_UNIT_ID_APP_BANNER, admobIdAppBanner);
        result.put(KEY_AD_UNIT_ID_INTER, admobIdInter);
        result.put(KEY_AD_UNIT_ID_REWARDED, admobIdRewarded);
        result.put(KEY_AD_UNIT_ID_NATIVE, admobIdNative);
        result.put(KEY_AD_UNIT_ID_NATIVE_BANNER, admobIdNativeBanner);
        result.put(KEY_AD_UNIT_ID_APP_OPEN, admobIdAppOpen);

        return result;
    }
}
