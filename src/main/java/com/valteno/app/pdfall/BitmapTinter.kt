/*
 * Draws a copy of the bitmap, then paints a vertical gradient over it that keeps only the copy's
 * alpha. Shapes keep their outline and transparency but take the gradient's colours. The input
 * bitmap is left unchanged.
 */
package com.valteno.app.pdfall

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader

/** Paints a bitmap's opaque parts with a top-to-bottom gradient from startColor to endColor. */
object BitmapTinter {
    fun tint(bitmap: Bitmap, startColor: Int, endColor: Int): Bitmap {
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        val paint = Paint().apply {
            shader = LinearGradient(0f, 0f, 0f, bitmap.height.toFloat(), startColor, endColor, Shader.TileMode.CLAMP)
            // SRC_IN keeps the destination's alpha and the source's colour, so fully transparent
            // pixels stay transparent.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        }
        canvas.drawRect(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat(), paint)
        return result
    }
}
