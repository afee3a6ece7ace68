package com.valteno.app.pdfall

import android.content.Context
import android.graphics.Typeface

/** Typefaces from the app's assets, each loaded once. */
object FontLoader {
    private val cache = HashMap<String, Typeface>()

    fun loadTypeface(context: Context, assetPath: String): Typeface = synchronized(cache) {
        cache.getOrPut(assetPath) { Typeface.createFromAsset(context.applicationContext.assets, assetPath) }
    }
}
