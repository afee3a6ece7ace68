package com.valteno.app.pdfall

import android.content.Context
import android.content.pm.PackageManager

object AppUtils {
    /** The installed app's label, or the package name when it is not installed. */
    fun getAppLabel(packageName: String, context: Context): CharSequence = try {
        val pm = context.packageManager
        pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0))
    } catch (e: PackageManager.NameNotFoundException) {
        packageName
    }
}
