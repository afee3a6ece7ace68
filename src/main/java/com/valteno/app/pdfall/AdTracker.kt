package com.valteno.app.pdfall

import android.app.Activity

/**
 * Counts the events the in-app review conditions are made of (app starts, ads seen) under the
 * current review settings.
 */
class AdTracker private constructor() {

    class ConfigSnapshot(
        val reviewConditions: String,
        val reviewEnabled: Boolean,
        val ratingIgnore: Long,
        val promptIgnore: Long,
        val starsSatisfy: Int
    )

    private val eventCounts = HashMap<String, Int>()
    var config: ConfigSnapshot? = null
        private set

    /** Set once sync has brought the review settings in from remote config. */
    var syncToken: String? = null
        private set

    fun init(version: String, config: ConfigSnapshot, isPro: Boolean) {
        this.config = config
    }

    fun updateConfigSnapshot(config: ConfigSnapshot) {
        this.config = config
    }

    fun logEvent(name: String) {
        eventCounts[name] = (eventCounts[name] ?: 0) + 1
    }

    fun recordAdEvent() {
        logEvent("ad_shown")
    }

    fun sync(activity: Activity) {
        AppConfig2.getInstance().refreshCache { syncToken = config?.reviewConditions }
    }

    fun eventCount(name: String): Int = eventCounts[name] ?: 0

    companion object {
        private val INSTANCE = AdTracker()

        @JvmStatic
        fun getInstance(): AdTracker = INSTANCE

        @JvmStatic
        fun instance(): AdTracker = INSTANCE
    }
}
