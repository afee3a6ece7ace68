/*
 * Paints a text view's glyphs with a two-color LinearGradient shader instead of a flat color. The
 * two-argument constructor reads the colors and direction, falling back to default color
 * resources. onLayout rebuilds the shader only when the bounds changed, using the text width
 * measured at that moment.
 */
package com.valteno.app.pdfall.ui.widgets

import android.content.Context
import android.content.res.TypedArray
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.valteno.app.pdfall.R
import com.valteno.app.pdfall.StyleableAttrs

class AppGradientTextView : AppTextView {
    private var startColor = 0
    private var endColor = 0
    private var gradientDirection = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (isInEditMode) {
            return
        }
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, StyleableAttrs.AppGradientTextView, 0, 0)
        try {
            startColor = ContextCompat.getColor(
                getContext(),
                typedArray.getResourceId(
                    2,
                    R.color.defaultStartColor
                )
            )
            endColor = ContextCompat.getColor(
                getContext(),
                typedArray.getResourceId(
                    0,
                    R.color.defaultEndColor
                )
            )
            // The default of 0 runs the gradient horizontally across the text. Any other value
            // runs it vertically over the view's height.
            gradientDirection = typedArray.getInt(1, 0)
        } finally {
            typedArray.recycle()
        }
    }

    private fun applyGradient() {
        // The horizontal length is the drawn text width, not the view width, so endColor is
        // reached at the end of the text and CLAMP holds it beyond that.
        val width: Float = paint.measureText(text.toString())
        val gradientHeight: Float = if (gradientDirection == 0) {
            // Float.fromBits(1) is the smallest positive float and effectively zero, so one axis
            // of the gradient line stays flat.
            Float.fromBits(1)
        } else {
            height.toFloat()
        }
        val gradientWidth: Float = if (gradientDirection == 0) {
            width
        } else {
            Float.fromBits(1)
        }
        // While a shader is set, the paint color contributes only its alpha, so opaque black keeps
        // the gradient fully opaque.
        setTextColor(
            ContextCompat.getColor(
                context,
                android.R.color.black
            )
        )
        paint.shader = LinearGradient(
            Float.fromBits(1),
            Float.fromBits(1),
            gradientWidth,
            gradientHeight,
            startColor,
            endColor,
            Shader.TileMode.CLAMP
        )
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            applyGradient()
        }
    }

    /**
     * Reads no attributes, leaving both colors and the direction at 0.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )
}
