/*
 * Holds card background settings. Each setter returns the builder itself, so calls chain, e.g.
 * ShadowBuilder().setRadius(8).setOffsetY(4). When unset, the default and border colours are -1,
 * which as an ARGB int is opaque white, and the shadow colour is 0, which is fully transparent.
 */
package com.valteno.app.pdfall

/** The look of a card background that ShadowRenderer draws. */
class ShadowBuilder {
    var colors = intArrayOf()
    var defaultColor = -1
    var shadowColor = 0
    var borderColor = -1
    var cornerRadius = 0
    var radius = 0
    var offsetX = 0
    var offsetY = 0

    fun setColors(colors: IntArray) = apply { this.colors = colors }
    fun setDefaultColor(color: Int) = apply { defaultColor = color }
    fun setShadowColor(color: Int) = apply { shadowColor = color }
    fun setBorderColor(color: Int) = apply { borderColor = color }
    fun setCornerRadius(radius: Int) = apply { cornerRadius = radius }
    fun setRadius(radius: Int) = apply { this.radius = radius }
    fun setOffsetX(offset: Int) = apply { offsetX = offset }
    fun setOffsetY(offset: Int) = apply { offsetY = offset }
}
