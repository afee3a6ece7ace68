package com.valteno.app.pdfall

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * Remote config with local defaults: each read falls back to the given default when the remote
 * value is missing or malformed. refreshCache fetches at most once per cache expiration, then the
 * subclass re-reads its values and saves them.
 */
abstract class BaseRemoteConfig {
    private var lastFetchTime = 0L

    protected abstract fun getCacheExpirationSeconds(): Long

    protected abstract fun getMinimumFetchIntervalSeconds(): Long

    protected abstract fun getRemoteConfigInstance(): FirebaseRemoteConfig

    protected abstract fun setDefaultValues()

    protected abstract fun persistConfig()

    fun refreshCache(onDone: Runnable?) {
        val now = System.currentTimeMillis()
        if (lastFetchTime > 0 && now - lastFetchTime < getCacheExpirationSeconds() * 1000) {
            onDone?.run()
            return
        }
        lastFetchTime = now
        val remote = getRemoteConfigInstance()
        remote.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(getMinimumFetchIntervalSeconds())
                .build()
        )
        remote.fetchAndActivate().addOnCompleteListener {
            setDefaultValues()
            persistConfig()
            onDone?.run()
        }
    }

    private fun remoteString(key: String): String = getRemoteConfigInstance().getString(key)

    protected fun readStringDefault(key: String, defValue: String): String = remoteString(key).ifEmpty { defValue }

    protected fun readLongDefault(key: String, defValue: Long): Long = remoteString(key).toLongOrNull() ?: defValue

    protected fun readIntDefault(key: String, defValue: Int): Int = remoteString(key).toIntOrNull() ?: defValue

    protected fun readBooleanDefault(key: String, defValue: Boolean): Boolean =
        remoteString(key).toBooleanStrictOrNull() ?: defValue
}
