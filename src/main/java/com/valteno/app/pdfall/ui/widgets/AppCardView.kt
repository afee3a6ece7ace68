/*
 * Draws a CardView's shadow, border and optional two-color gradient by filling a ShadowBuilder
 * from the view's fields and passing it to ShadowRenderer in applyShadow. The two-argument
 * constructor turns attribute resource ids into colors, widens the content padding to make room
 * for the shadow, and renders once. Each later setter, and each size change, updates a field and
 * calls applyShadow again.
 */
package com.valteno.app.pdfall.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import androidx.core.graphics.ColorUtils
import com.valteno.app.pdfall.R
import com.valteno.app.pdfall.ShadowBuilder
import com.valteno.app.pdfall.ShadowRenderer
import com.valteno.app.pdfall.StyleableAttrs

open class AppCardView : CardView {
    /**
     * Color fields use -1 for unset. The constructor first stores resource ids in them, then
     * replaces each one with its resolved ARGB color.
     */
    protected var startColor = -1
    protected var endColor = -1
    protected var cornerRadius = 0
    protected var shadowColor = -1
    private var borderColor = -1
    protected var shadowRadius = 0
    private var shadowOffsetX = 0
    private var shadowOffsetY = 0

    protected var gradientType = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (isInEditMode) {
            return
        }
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.AppCardView, 0, 0)
        val cardViewArray = context.obtainStyledAttributes(attrs, StyleableAttrs.CardView, 0, R.style.CardView)
        try {
            // The background color comes from CardView's own attributes and is passed to the
            // builder as its default color in applyShadow.
            if (cardViewArray.hasValue(2)) {
                cardBgColor = cardViewArray.getColorStateList(2)
            }
            // When both ends are set, the card gets a gradient at alpha 0xE9. When only a start
            // color is set, it stays a plain color that applyShadow uses to tint the shadow and
            // border.
            startColor = typedArray.getResourceId(6, -1)
            endColor = typedArray.getResourceId(2, -1)
            gradientType = typedArray.getInt(3, 0)
            val resources = context.resources
            cornerRadius = typedArray.getDimension(
                1,
                resources.getDimension(R.dimen.card_corner_radius)
            ).toInt()
            // setGradientColors calls applyShadow before the shadow and border attributes below
            // are read; applyShadow runs again at the end with the final values.
            if (startColor != -1 && endColor != -1) {
                setGradientColors(resolveColor(startColor), resolveColor(endColor))
            } else if (startColor != -1) {
                startColor = resolveColor(startColor)
            }
            shadowColor = typedArray.getResourceId(4, -1)
            if (shadowColor != -1) {
                shadowColor = resolveColor(shadowColor)
            }
            val defaultShadowRadius = resources.getDimension(R.dimen.card_elevation).toInt()
            // An unset shadow radius reads as 0 and falls back to the dimension at index 1
            shadowRadius = typedArray.getDimension(5, Float.fromBits(1)).toInt()
            if (shadowRadius == 0) {
                shadowRadius = typedArray.getDimension(
                    1,
                    defaultShadowRadius.toFloat()
                ).toInt()
            }
            shadowOffsetX = resources.getDimension(R.dimen.card_shadow_offset_x).toInt()
            // The Y offset grows by half the amount the radius exceeds the default, truncated.
            // With a default of 8, a radius of 12 adds 2, a radius of 9 adds 0, and a radius of 4
            // subtracts 2.
            shadowOffsetY = resources.getDimension(R.dimen.card_shadow_offset_y)
                .toInt() + (shadowRadius - defaultShadowRadius) / 2
            borderColor = typedArray.getResourceId(0, -1)
            if (borderColor != -1) {
                borderColor = resolveColor(borderColor)
            }
            updateContentPadding()
            applyShadow()
        } finally {
            typedArray.recycle()
            cardViewArray.recycle()
        }
    }

    /**
     * Reads no attributes, so the radius and offsets are still 0 and the padding call leaves the
     * padding unchanged.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        updateContentPadding()
    }

    private fun applyShadow() {
        var colors = intArrayOf()
        // The builder receives gradient colors only as a pair. A lone start color is used below to
        // tint the shadow and border instead.
        if (startColor != -1 && endColor != -1) {
            colors = intArrayOf(startColor, endColor)
        }

        // Unset shadow and border colors use the start color at alpha 80 of 255. If the start
        // color is also unset, they fall back to the default color resources.
        val effectiveShadowColor = if (shadowColor == -1 && startColor != -1) {
            ColorUtils.setAlphaComponent(startColor, 80)
        } else shadowColor

        val effectiveBorderColor = if (borderColor == -1 && startColor != -1) {
            ColorUtils.setAlphaComponent(startColor, 80)
        } else borderColor
        val shadowBuilder = ShadowBuilder()
            .setColors(colors)
            .setDefaultColor(cardBgColor?.defaultColor ?: -1)
            .setShadowColor(
                if (effectiveShadowColor == -1) resolveColor(R.color.card_default_shadow_color)
                else effectiveShadowColor
            )
            .setBorderColor(
                if (effectiveBorderColor == -1) resolveColor(R.color.card_default_border_color)
                else effectiveBorderColor
            )
            .setCornerRadius(cornerRadius)
            .setRadius(shadowRadius)
            .setOffsetX(shadowOffsetX)
            .setOffsetY(shadowOffsetY)
        ShadowRenderer.render(this, shadowBuilder)
        invalidate()
    }

    private fun resolveColor(colorResId: Int): Int {
        return resources.getColor(colorResId)
    }

    /**
     * Adds to the current padding, so repeated calls stack. A radius of 8 with offsets 2 and 3
     * grows the left padding by 6, the top by 5, the right by 10 and the bottom by 11.
     */
    private fun updateContentPadding() {
        setContentPadding(
            contentPaddingLeft + shadowRadius - shadowOffsetX,
            contentPaddingTop + shadowRadius - shadowOffsetY,
            contentPaddingRight + shadowRadius + shadowOffsetX,
            contentPaddingBottom + shadowRadius + shadowOffsetY
        )
    }

    fun setGradientColorsWithAlpha(newStartColor: Int, newEndColor: Int, alpha: Int) {
        startColor = ColorUtils.setAlphaComponent(newStartColor, alpha)
        endColor = ColorUtils.setAlphaComponent(newEndColor, alpha)
        applyShadow()
        invalidate()
    }

    fun setGradientColors(newStartColor: Int, newEndColor: Int) {
        setGradientColorsWithAlpha(newStartColor, newEndColor, 0xE9)
    }

    /**
     * Runs applyShadow again after every size change.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyShadow()
    }

    var cardBgColor: ColorStateList? = null

    /**
     * JvmName avoids a clash with the JVM setter generated for the protected property of the same
     * name, so Java callers see setCornerRadius1. The same applies to the two setters below.
     */
    @JvmName("setCornerRadius1")
    fun setCornerRadius(radius: Int) {
        cornerRadius = radius
        applyShadow()
    }

    @JvmName("setEndColor1")
    fun setEndColor(endColor: Int) {
        this.endColor = endColor
        applyShadow()
    }

    @JvmName("setStartColor1")
    fun setStartColor(startColor: Int) {
        this.startColor = startColor
        applyShadow()
    }
}
