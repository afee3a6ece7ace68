package com.valteno.app.pdfall

import android.content.Context

// Other names under which callers convert dp to px; all go through DimenUtils.

object DpUtils {
    fun dpToPx(dp: Float): Float = DimenUtils.dpToPx(dp)
}

object DimensUtils {
    fun dpToPx(context: Context, dp: Float): Float = DimenUtils.dpToPx(context, dp)
}

object DensityUtils {
    fun dpToPx(context: Context, dp: Float): Float = DimenUtils.dpToPx(context, dp)
}

fun dpToPx(dp: Float): Float = DimenUtils.dpToPx(dp)

fun dpToPx(context: Context, dp: Float): Float = DimenUtils.dpToPx(context, dp)
