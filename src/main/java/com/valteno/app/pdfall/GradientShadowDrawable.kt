/*
 * Draws a rounded rectangle with a drop shadow, filled with one colour or a horizontal gradient,
 * plus an optional outline. draw shrinks the drawable's bounds to leave room for the shadow and
 * caches the result. It rebuilds the fill paint lazily whenever that result changes. setAlpha and
 * setColorFilter store their values so a rebuilt paint keeps them.
 */
package com.valteno.app.pdfall

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

class GradientShadowDrawable(
	@ColorInt private val mColor: Int, private val mGradientColorArrays: IntArray?, private val mGradientPositions: FloatArray?,
	@ColorInt private val mShadowColor: Int, private val mLinearGradient: LinearGradient?,
	private val mShadowRadius: Int, private val mOffsetX: Int, private val mOffsetY: Int, private val offset: Int,
	private val mRadius: Int
) : Drawable() {
	/**
	 * Computed on draw whenever the drawable's bounds change. initFillPaint reads it, so the fill
	 * paint must be created after it.
	 */
	private lateinit var bounds: RectF
	private var fillPaint: Paint? = null
	private var fillAlpha: Int? = null
	private var fillColorFilter: ColorFilter? = null
	private var strokePaint: Paint? = null
	
	private fun initFillPaint() {
		fillPaint = Paint().apply {
			isAntiAlias = true
			// The shadow's blur radius is mOffsetX, its horizontal shift is mOffsetY and its
			// vertical shift is offset; draw shrinks the rectangle by the same amounts.
			setShadowLayer(mOffsetX.toFloat(), mOffsetY.toFloat(), offset.toFloat(), mShadowColor)
			
			mGradientColorArrays?.also {
				if (it.size > 1) {
					// Positions are passed only when they match the colours one to one; otherwise
					// the colours are spread evenly.
					val positionsIsValid = with(mGradientPositions) {
						this != null && isNotEmpty() && size == it.size
					}
					
					// A supplied gradient is used as is; otherwise the gradient runs from the left
					// to the right edge of bounds.
					val lg = mLinearGradient
						?: LinearGradient(bounds.left, Float.MIN_VALUE, bounds.right, Float.MIN_VALUE, it, if (positionsIsValid) mGradientPositions else null, Shader.TileMode.CLAMP)
					shader = lg
				} else {
					color = mColor
				}
			} ?: run {
				color = mColor
			}
			fillAlpha?.let { alpha = it }
			colorFilter = fillColorFilter
		}
	}
	
	private fun initStrokePaint() {
		strokePaint = Paint().apply {
			isAntiAlias = true
			style = Paint.Style.STROKE
			// mRadius is used as the stroke colour; draw skips the stroke when it is -1.
			color = mRadius
			strokeWidth = dpToPx(1).toFloat()
		}
	}
	
	override fun draw(canvas: Canvas) {
		// Example: bounds 0,0,100,100 with mOffsetX 10, mOffsetY 4 and offset 6 give 6,4,86,84;
		// shifted by 4,6 the shadow spans 10,10 to 90,90, and its blur of 10 reaches the edges.
		val newBounds = with(getBounds()) {
			RectF(
				(left + mOffsetX - mOffsetY).toFloat(), (top + mOffsetX - offset).toFloat(),
				(right - mOffsetX - mOffsetY).toFloat(), (bottom - mOffsetX - offset).toFloat()
			)
		}
		// Clearing fillPaint makes initFillPaint rebuild the gradient for the new edges.
		if (!::bounds.isInitialized || bounds != newBounds) {
			bounds = newBounds
			fillPaint = null
		}
		
		fillPaint ?: initFillPaint()
		val rect = bounds
		canvas.drawRoundRect(rect, mShadowRadius.toFloat(), mShadowRadius.toFloat(), fillPaint!!)
		
		if (mRadius != -1) {
			strokePaint ?: initStrokePaint()
			canvas.drawRoundRect(rect, mShadowRadius.toFloat(), mShadowRadius.toFloat(), strokePaint!!)
		}
	}
	
	override fun setAlpha(alpha: Int) {
		fillAlpha = alpha
		fillPaint?.alpha = alpha
	}
	
	override fun setColorFilter(colorFilter: ColorFilter?) {
		fillColorFilter = colorFilter
		fillPaint?.colorFilter = colorFilter
	}
	
	@Deprecated("Deprecated in Java", ReplaceWith("PixelFormat.TRANSLUCENT"))
	override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
	
	companion object {
		/**
		 * Uses the system density and truncates, so 1 dp at density 2.625 gives 2 px.
		 */
		fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
	}
}
