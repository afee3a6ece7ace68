/*
 * Shows a centred picture over a message for an empty list. It keeps two sets of picture, text and
 * picture size: one for normal use and one for search mode. Every setter updates its set and then
 * calls render, which shows only the set chosen by searchMode. A change to the inactive set is
 * stored and appears once the mode switches to it.
 */
package com.valteno.app.pdfall.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.valteno.app.pdfall.R

/** The empty-list picture and message; search mode swaps in the "nothing found" pair. */
class NoDataView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    /**
     * The fields are mutable so the setters can change one set in place without rebuilding views.
     */
    private class State(@DrawableRes var image: Int, var text: String, var imageSize: Int)

    private val normal = State(R.drawable.no_data_icon, context.getString(R.string.there_s_nothing_here), LayoutParams.WRAP_CONTENT)
    /**
     * At first the search set differs from the normal set only in its picture.
     */
    private val search = State(R.drawable.no_data_found, context.getString(R.string.there_s_nothing_here), LayoutParams.WRAP_CONTENT)
    private var searchMode = false
    private val imageView = ImageView(context)
    private val textView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(imageView)
        addView(textView)
        textView.gravity = Gravity.CENTER
        render()
    }

    private fun render() {
        val state = if (searchMode) search else normal
        imageView.setImageResource(state.image)
        // One size is used for both width and height, so the picture is square unless it is
        // WRAP_CONTENT. WRAP_CONTENT is the starting value.
        imageView.layoutParams = LayoutParams(state.imageSize, state.imageSize)
        textView.text = state.text
    }

    fun show() {
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }

    fun setNormalState(@DrawableRes image: Int, text: String) {
        normal.image = image
        normal.text = text
        render()
    }

    fun setSearchState(@DrawableRes image: Int, text: String) {
        search.image = image
        search.text = text
        render()
    }

    fun setNormalImageSize(size: Int) {
        normal.imageSize = size
        render()
    }

    fun setSearchImageSize(size: Int) {
        search.imageSize = size
        render()
    }

    /**
     * Switching the mode re-renders at once with the other set.
     */
    fun setSearchMode(searchMode: Boolean) {
        this.searchMode = searchMode
        render()
    }
}
