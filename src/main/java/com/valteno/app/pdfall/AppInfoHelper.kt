/*
 * Caches app labels and icons by package name for the life of the process, or until clear()
 * empties both maps.
 */
package com.valteno.app.pdfall

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

/** Icons and names of apps by package, kept until clear(). */
object AppInfoHelper {
    private val names = HashMap<String, CharSequence>()
    private val icons = HashMap<String, Drawable?>()

    /**
     * AppUtils falls back to the package name for an app that is not installed, so that fallback
     * is cached too and is reused until clear().
     */
    fun getAppName(packageName: String, context: Context): CharSequence =
        names.getOrPut(packageName) { AppUtils.getAppLabel(packageName, context) }

    fun getAppLabel(packageName: String, context: Context): String = getAppName(packageName, context).toString()

    /**
     * getOrPut treats a stored null as absent, so a missing app's icon is looked up again on every
     * call instead of being cached.
     */
    fun getAppIcon(packageName: String, context: Context): Drawable? = icons.getOrPut(packageName) {
        try {
            context.packageManager.getApplicationIcon(packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    fun clear() {
        names.clear()
        icons.clear()
    }
}
