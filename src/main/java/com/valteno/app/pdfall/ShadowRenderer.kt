package com.valteno.app.pdfall

import android.view.View

/** Sets a GradientShadowDrawable built from a ShadowBuilder as a view's background. */
object ShadowRenderer {
    fun render(view: View, shadow: ShadowBuilder) {
        // GradientShadowDrawable's parameters: blur is mOffsetX, dx mOffsetY, dy offset, corner
        // radius mShadowRadius and border colour mRadius.
        val drawable = GradientShadowDrawable(
            shadow.defaultColor, shadow.colors, null, shadow.shadowColor, null,
            shadow.cornerRadius, shadow.radius, shadow.offsetX, shadow.offsetY, shadow.borderColor
        )
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        view.background = drawable
    }
}
