/*
 * Holds the app's remote settings as a singleton: on construction it parses the JSON cached in
 * AppSettings into a RemoteConfigModel plus an AdConfig, and falls back to built-in defaults when
 * that JSON is empty or cannot be parsed. Both objects then pass through applyConfig, which sends
 * a review snapshot to AdTracker and the ad settings to AdManager. setDefaultValues rebuilds both
 * through the base-class readXDefault lookups, and persistConfig writes the merged state back to
 * AppSettings. The getters read the current model and clamp out-of-range values or put defaults in
 * place of nulls.
 */
package com.valteno.app.pdfall

import android.text.TextUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/**
 * App-level remote config backed by Firebase Remote Config.
 */
class AppConfig2 private constructor() : BaseRemoteConfig(), AdConfig.ConfigReader {

    /** Internal representation of the app config document. */
    class RemoteConfigModel {
        /**
         * Stored as a JSON string of nested arrays of condition objects; it is passed unparsed
         * into the AdTracker snapshot.
         */
        @SerializedName("app_review_conditions")
        var reviewConditions: String = "[[{\"name\":\"app_start\",\"count\":3,\"interval\":4320}]]"

        @SerializedName("app_review_enable")
        var isReviewEnabled: Boolean = true

        @SerializedName("app_review_rating_ignore")
        var ratingIgnoreInterval: Long = 144000L

        @SerializedName("app_review_prompt_ignore")
        var promptIgnoreInterval: Long = 14400L

        @SerializedName("app_review_number_of_stars_satisfy")
        var ratingStarsSatisfy = 5

        /**
         * These nullable fields stay null when the cached JSON lacks the key; their getters below
         * supply the defaults.
         */
        @SerializedName("onboarding_show_mode")
        var onboardingShowMode: Int? = null

        @SerializedName("ad_onboarding_native_show_mode")
        var adOnboardingNativeShowMode: Int? = null

        @SerializedName("ad_app_open_max")
        var adAppOpenMax: Boolean? = null

        @SerializedName("auto_update_mode")
        var autoUpdateMode: Int? = null

        @SerializedName("ad_permission_setup_inter_enable")
        var adPermissionSetupInterEnable: Boolean? = null

        @SerializedName("full_screen_mode")
        var fullScreenMode: Boolean? = null

        @SerializedName("pro_features")
        var proFeatures: String? = null

        @SerializedName("ad_splash_banner_hidden_on_show_aoa")
        var adSplashBannerHiddenOnShowAoa: Boolean? = null

        @SerializedName("app_pdf_quality_show_mode")
        var pdfQualityShowMode: Int? = null

        @SerializedName("app_pdf_quality_show_iap_break")
        var pdfQualityShowIapBreak: Int? = null
    }

    /**
     * serializeNulls keeps null model fields as keys in persistConfig's output. This is declared
     * before the init block so that it exists when loadRemoteConfig runs during construction.
     */
    private val gson: Gson = GsonBuilder().serializeNulls().create()

    private lateinit var remoteConfigModel: RemoteConfigModel

    /**
     * Set only in setDefaultValues, so it stays 0 until that runs.
     */
    var latestVersionCode = 0
        private set

    init {
        loadRemoteConfig()
    }

    /**
     * An empty remote string falls back to the same single app_start condition used as the model
     * default.
     */
    private val reviewConditions: String
        get() = if (TextUtils.isEmpty(remoteConfigModel.reviewConditions)) {
            "[[{\"name\":\"app_start\",\"count\":3,\"interval\":4320}]]"
        } else {
            remoteConfigModel.reviewConditions
        }

    /**
     * Zero or negative values fall back to 10*24*60 = 14400, which matches the model default.
     */
    private val promptIgnoreInterval: Long
        get() = if (remoteConfigModel.promptIgnoreInterval > 0) remoteConfigModel.promptIgnoreInterval else (10 * 24 * 60).toLong()

    /**
     * Zero or negative values fall back to 100*24*60 = 144000, which matches the model default.
     */
    private val ratingIgnoreInterval: Long
        get() = if (remoteConfigModel.ratingIgnoreInterval > 0) remoteConfigModel.ratingIgnoreInterval else (100 * 24 * 60).toLong()

    private val isReviewEnabled: Boolean
        get() = remoteConfigModel.isReviewEnabled

    override fun getCacheExpirationSeconds(): Long {
        // Triggers AppConfig's own loading each time the cache expiration is queried, then reports
        // a fixed 60 seconds.
        AppConfig.getInstance().ensureLoaded()
        return 60L
    }

    /**
     * Builds a fresh model in which each field is read with the literal fallback passed here,
     * rather than with the values parsed from the cached JSON.
     */
    override fun setDefaultValues() {
        val m = RemoteConfigModel()
        m.ratingIgnoreInterval = readLongDefault("app_review_rating_ignore", (100 * 24 * 60).toLong())
        m.promptIgnoreInterval = readLongDefault("app_review_prompt_ignore", (10 * 24 * 60).toLong())
        m.ratingStarsSatisfy = readIntDefault("app_review_number_of_stars_satisfy", 5)
        m.isReviewEnabled = readBooleanDefault("app_review_enable", true)
        val rc = readStringDefault("app_review_conditions",
            "[[{\"name\":\"app_start\",\"count\":3,\"interval\":4320}]]")
        // An empty value leaves the model's built-in condition string in place.
        if (!StringUtils.isEmpty(rc)) m.reviewConditions = rc
        latestVersionCode = readIntDefault("app_latest_version_code", 0)
        m.onboardingShowMode = readIntDefault("onboarding_show_mode", 0)
        m.adOnboardingNativeShowMode = readIntDefault("ad_onboarding_native_show_mode", 0)
        m.adAppOpenMax = readBooleanDefault("ad_app_open_max", false)
        m.autoUpdateMode = readIntDefault("auto_update_mode", 0)
        m.adPermissionSetupInterEnable = readBooleanDefault("ad_permission_setup_inter_enable", true)
        m.fullScreenMode = readBooleanDefault("full_screen_mode", false)
        m.proFeatures = readStringDefault("pro_features", PRO_FEATURES)
        m.pdfQualityShowMode = readIntDefault("app_pdf_quality_show_mode", 0)
        m.pdfQualityShowIapBreak = readIntDefault("app_pdf_quality_show_iap_break", 1)
        m.adSplashBannerHiddenOnShowAoa = readBooleanDefault("ad_splash_banner_hidden_on_show_aoa", false)
        // A freshly built AdConfig replaces whatever ad settings loadRemoteConfig parsed from the
        // cache.
        applyConfig(m, createDefaultAdSetting())
    }

    override fun getRemoteConfigInstance(): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance()
    }

    override fun getMinimumFetchIntervalSeconds(): Long {
        return 600L
    }

    /**
     * Reads the review fields through the fallback-applying getters, so the snapshot never carries
     * an empty condition string or a non-positive interval.
     */
    fun createConfigSnapshot(): AdTracker.ConfigSnapshot {
        return AdTracker.ConfigSnapshot(
            reviewConditions,
            isReviewEnabled,
            ratingIgnoreInterval,
            promptIgnoreInterval,
            ratingStarsSatisfy
        )
    }

    val privacyPolicyUrl: String?
        get() = AdManager.getInstance().getSettings().admobIdAppBanner

    val supportUrl: String?
        get() = AdManager.getInstance().getSettings().admobIdNative

    val termsUrl: String?
        get() = AdManager.getInstance().getSettings().admobIdInter

    val faqUrl: String?
        get() = AdManager.getInstance().getSettings().admobIdNativeBanner

    val contactUrl: String?
        get() = AdManager.getInstance().getSettings().admobIdRewarded

    val rateUrl: String?
        get() = AdManager.getInstance().getSettings().admobIdAppOpen

    /**
     * Called first in applyConfig, so AdTracker receives each new model before AdManager receives
     * the ad settings.
     */
    private fun pushConfigToManager() {
        AdTracker.getInstance().updateConfigSnapshot(createConfigSnapshot())
    }

    val ratingStarsSatisfy: Int
        get() = remoteConfigModel.ratingStarsSatisfy

    fun getIntValue(key: String, defValue: Int): Int {
        return readIntDefault(key, defValue)
    }

    fun getLongValue(key: String, defValue: Long): Long {
        return readLongDefault(key, defValue)
    }

    fun getBooleanValue(key: String, defValue: Boolean): Boolean {
        return readBooleanDefault(key, defValue)
    }

    /**
     * These ConfigReader overrides route through the public getters to the base-class readers, so
     * AdConfig.fromSource(this) sees the same values that callers do.
     */
    override fun readLong(key: String, defValue: Long): kotlin.Long {
        return getLongValue(key, defValue)
    }

    override fun readInteger(key: String, defValue: Int): kotlin.Int {
        return getIntValue(key, defValue)
    }

    override fun readBoolean(key: String, defValue: Boolean): kotlin.Boolean {
        return getBooleanValue(key, defValue)
    }

    override fun readString(key: String, defValue: String): String {
        return readStringDefault(key, defValue)
    }

    /**
     * Null, or any value outside 0..4, becomes 0. For example, a remote 7 yields 0, which makes
     * onboarding visible, normal and limited.
     */
    val onboardingShowMode: Int
        get() {
            val mode = remoteConfigModel.onboardingShowMode ?: 0
            return if (mode in 0..4) mode else 0
        }

    /**
     * True for modes 0, 2 and 3.
     */
    val isOnboardingVisible: Boolean
        get() = onboardingShowMode == 0 || onboardingShowMode == 2 || onboardingShowMode == 3

    val isOnboardingNormal: Boolean
        get() = onboardingShowMode == 0

    /**
     * True for modes 0, 1 and 2. Mode 3 is visible but not limited, and mode 4 is neither.
     */
    val isOnboardingLimited: Boolean
        get() = onboardingShowMode <= 2

    val proFeatures: String?
        get() = remoteConfigModel.proFeatures

    val onboardingNativeShowMode: Int
        get() = remoteConfigModel.adOnboardingNativeShowMode ?: 0

    val isSplashBannerHidden: Boolean
        get() = remoteConfigModel.adSplashBannerHiddenOnShowAoa ?: false

    /**
     * The mode is not clamped: only 0 and 1 enable updates, so 2 or a negative value disables
     * them.
     */
    val isAutoUpdateEnabled: Boolean
        get() {
            val mode = autoUpdateMode
            return mode >= 0 && mode < 2
        }

    val autoUpdateMode: Int
        get() = remoteConfigModel.autoUpdateMode ?: 0

    val isAutoUpdateAlways: Boolean
        get() = autoUpdateMode == 1

    val isPermissionInterEnabled: Boolean
        get() = remoteConfigModel.adPermissionSetupInterEnable ?: true

    /**
     * Parses the same cached JSON twice, once into the typed model and once into a loose map for
     * AdConfig.fromMap. Any throwable from the parsing or from either conversion replaces both
     * results with defaults.
     */
    protected fun loadRemoteConfig() {
        val v = AppSettings.getInstance().remoteConfigJson
        var m: RemoteConfigModel
        var s: AdConfig
        try {
            if (StringUtils.isNotEmpty(v)) {
                m = gson.fromJson(v, RemoteConfigModel::class.java)
                // Ad settings are read from the same JSON
                val map: Map<String?, Any?> = gson.fromJson(v, RemoteConfigMapType().type)
                s = AdConfig.fromMap(map)
            } else {
                m = RemoteConfigModel()
                s = createDefaultAdSetting()
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            m = RemoteConfigModel()
            s = createDefaultAdSetting()
        }
        remoteConfigModel = m
        applyConfig(m, s)
    }

    /**
     * A null argument is replaced by freshly built defaults. The method returns this for chaining.
     */
    fun applyAdSetting(adSetting: AdConfig?): AppConfig2 {
        if (AdManager.getInstance() == null) return this
        AdManager.getInstance().setSettings(adSetting?: createDefaultAdSetting());
        return this
    }

    /**
     * Starts from values read through this object's ConfigReader overrides and passes
     * ad_first_open_show_mode to withDefaults. It also stores the result in adSetting as a side
     * effect.
     */
    private fun createDefaultAdSetting(): AdConfig {
        val config = AdConfig.fromSource(this)
        val defaults: MutableMap<String, Any?> = HashMap()
        defaults["ad_first_open_show_mode"] = readIntDefault("ad_first_open_show_mode", 1)
        adSetting = config.withDefaults(defaults)
        return adSetting
    }

    /**
     * Failures in either push are printed and swallowed, so the model and ad settings stay
     * assigned even if AdTracker or AdManager throws.
     */
    private fun applyConfig(m: RemoteConfigModel, s: AdConfig) {
        try {
            remoteConfigModel = m
            adSetting = s
            pushConfigToManager()
            applyAdSetting(adSetting)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Round-trips the model through JSON to get a key map, then merges it under the ad-settings
     * map. Ad settings win, and a model value fills a key only when that key is missing or null in
     * the ad map. A null model field still lands as a null entry, and serializeNulls writes it
     * out.
     */
    override fun persistConfig() {
        val values: MutableMap<String?, Any?> = gson.fromJson(
            gson.toJson(remoteConfigModel),
            SnapshotMapType().type
        )
        val settingsMap = adSetting.toMap()
        val mergedMap: MutableMap<String?, Any?> = HashMap<String?, Any?>(settingsMap)
        for (key in values.keys) {
            if (mergedMap[key] == null) mergedMap[key] = values[key]
        }
        AppSettings.getInstance().saveRemoteConfigJson(
            gson.toJson(mergedMap, ConfigMapType().type)
        )
    }

    val isFullScreenMode: Boolean
        get() = remoteConfigModel.fullScreenMode ?: false

    /**
     * Quality options mode for the PDF quality setting screen; out-of-range values fall back to 0.
     */
    val pdfQualityShowMode: Int
        get() {
            // Null, or any value outside 0..3, becomes 0.
            val mode = remoteConfigModel.pdfQualityShowMode ?: 0
            return if (mode in 0..3) mode else 0
        }

    val pdfQualityIapBreak: Int
        get() = remoteConfigModel.pdfQualityShowIapBreak ?: 1

    /**
     * Mode 0 offers both options, 1 only standard, 2 only premium, and 3 neither.
     */
    val isPdfQualityStandard: Boolean
        get() {
            val mode = pdfQualityShowMode
            return mode == 0 || mode == 1
        }

    val isPdfQualityPremium: Boolean
        get() {  val mode = pdfQualityShowMode
            return mode == 0 || mode == 2}

    /** Without the premium quality option the save dialog starts at 100. */
    val isDefaultMaxQuality: Boolean
        get() = !isPdfQualityPremium

    /**
     * Created on the first getInstance call through JVM class initialization, which runs
     * loadRemoteConfig once.
     */
    private object SingletonHolder {
        val instance = AppConfig2()

    }

    /**
     * Three identical TypeToken subclasses, used for parsing the cached JSON, flattening the model
     * and serializing the merged map.
     */
    class RemoteConfigMapType : TypeToken<MutableMap<String?, Any?>>()

    class SnapshotMapType : TypeToken<MutableMap<String?, Any?>>()

    class ConfigMapType : TypeToken<MutableMap<String?, Any?>>()

    companion object {
        /**
         * Joined into one comma-separated string, which is the default for pro_features.
         */
        private val PRO_FEATURES =
            arrayOf<String?>("protect-pdf", "unprotect-pdf", "add-watermark-pdf", "add-sign-pdf").joinToString(",")

        @JvmStatic
        fun getInstance(): AppConfig2 = SingletonHolder.instance
    }

    /**
     * Declared after the init block but has no initializer, so the value assigned during
     * loadRemoteConfig is not overwritten.
     */
    private lateinit var adSetting: AdConfig
}
