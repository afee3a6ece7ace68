/*
 * Builds a vertical bar with two children: a row holding left buttons, a weighted title and right
 * buttons, and under it a one-pixel divider. Each button is a LabelledIcon whose tag is also its
 * content description. Later calls such as setButtonTint find a button again by that tag. The
 * search box is created only on first use and inserted into the row. searchShown is the only
 * search state; showSearch and hideSearch set it, and refreshButtons turns it into the visibility
 * of the title, the right buttons and the box. Several public methods are plain aliases of others.
 */
package com.valteno.app.pdfall.ui.base

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.widget.ImageViewCompat
import com.valteno.app.pdfall.DimenUtils

/**
 * A screen's top bar: icon buttons on the left, the title, icon buttons on the right, and a search
 * box that takes the place of the title and the right buttons while it is shown. Buttons are found
 * again by the tag they were added with.
 */
class NavigationBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val row = LinearLayout(context)
    private val leftButtons = LinearLayout(context)
    private val titleView = TextView(context)
    private val rightButtons = LinearLayout(context)
    private val divider = View(context)
    private var searchShown = false
    /**
     * The box is created lazily at index 2, after leftButtons and titleView and before
     * rightButtons. Its weight of 1 lets it fill the space the title gives up while hidden. Any
     * access creates it, refreshButtons included.
     */
    private val searchBox: SearchBox by lazy {
        SearchBox(context).also {
            it.visibility = GONE
            row.addView(it, 2, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    init {
        orientation = VERTICAL
        row.gravity = Gravity.CENTER_VERTICAL
        // The row is at least 56dp tall, so a bar with no buttons keeps its height.
        val height = DimenUtils.dpToPx(context, 56f).toInt()
        row.minimumHeight = height
        titleView.textSize = 18f
        titleView.setTypeface(titleView.typeface, Typeface.BOLD)
        titleView.maxLines = 1
        row.addView(leftButtons)
        // A zero width with weight 1 lets the title take whatever room the two button groups
        // leave.
        row.addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        row.addView(rightButtons)
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        divider.setBackgroundColor(Color.LTGRAY)
        // A height of 1 here is one pixel, not one dp.
        addView(divider, LayoutParams(LayoutParams.MATCH_PARENT, 1))
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun hideDivider() {
        divider.visibility = GONE
    }

    /** The button writes its tag under the icon. */
    private fun createButton(@DrawableRes icon: Int, listener: OnClickListener, tag: String): ImageView {
        val size = DimenUtils.dpToPx(context, 48f).toInt()
        val padding = DimenUtils.dpToPx(context, 12f).toInt()
        return LabelledIcon(context).apply {
            layoutParams = LayoutParams(size, size)
            // The small top and large bottom padding leave room under the icon for the word
            // LabelledIcon draws in its bottom padding. With 12dp padding, the top is 4dp, the
            // bottom is 18dp and the sides are 12dp. On a 48dp button this leaves the art 24dp
            // wide and 26dp tall.
            setPadding(padding, padding / 3, padding, padding * 3 / 2)
            setImageResource(icon)
            // setButtonTint looks buttons up by this tag, so each button needs its own tag. If two
            // buttons share a tag, only the first one found is tinted.
            this.tag = tag
            contentDescription = tag
            setOnClickListener(listener)
        }
    }

    fun addLeftButton(@DrawableRes icon: Int, listener: OnClickListener, tag: String) {
        leftButtons.addView(createButton(icon, listener, tag))
    }

    /**
     * addButton always adds to the left group.
     */
    fun addButton(@DrawableRes icon: Int, listener: OnClickListener, tag: String) = addLeftButton(icon, listener, tag)

    fun setLeftButton(@DrawableRes icon: Int, listener: OnClickListener, tag: String) {
        leftButtons.removeAllViews()
        addLeftButton(icon, listener, tag)
    }

    fun addRightButton(@DrawableRes icon: Int, listener: OnClickListener, tag: String) {
        rightButtons.addView(createButton(icon, listener, tag))
    }

    fun addRightButton(@DrawableRes icon: Int, listener: OnClickListener, tag: String, color: Int) {
        // The tint is applied by tag, so it lands on the first button in the row that has this
        // tag.
        addRightButton(icon, listener, tag)
        setButtonTint(tag, color)
    }

    fun addRightButtonTinted(@DrawableRes icon: Int, listener: OnClickListener, tag: String, color: Int) =
        addRightButton(icon, listener, tag, color)

    fun setRightButton(@DrawableRes icon: Int, listener: OnClickListener, tag: String) {
        rightButtons.removeAllViews()
        addRightButton(icon, listener, tag)
    }

    fun setButtonTint(tag: String, color: Int) {
        // Nothing happens if no button has the tag.
        row.findViewWithTag<ImageView>(tag)?.let {
            ImageViewCompat.setImageTintList(it, ColorStateList.valueOf(color))
        }
    }

    /** Shows the title and right buttons, or the search box in their place. */
    fun refreshButtons() {
        titleView.visibility = if (searchShown) GONE else VISIBLE
        // The right buttons always share the title's visibility.
        rightButtons.visibility = titleView.visibility
        searchBox.visibility = if (searchShown) VISIBLE else GONE
    }

    fun initSearch() {
        searchBox
    }

    fun addSearchBox() = initSearch()

    fun setOnTextChange(onTextChange: (String) -> Unit) {
        searchBox.setOnTextChange(onTextChange)
    }

    fun showSearch() {
        searchShown = true
        refreshButtons()
        // The box is made visible before the keyboard is asked for.
        searchBox.showKeyboard()
    }

    fun openSearch() = showSearch()

    /** Closes the search box; its text is cleared, which reports an empty query. */
    fun hideSearch() {
        // The flag is cleared first, so the refresh at the end shows the title and right buttons
        // again.
        searchShown = false
        searchBox.hideKeyboard()
        searchBox.searchEditText.text.clear()
        refreshButtons()
    }

    fun closeSearch() = hideSearch()

    fun showNavigation() = hideSearch()

    /**
     * isSearchVisible and isSearchOpen both report the flag, not the box's actual visibility.
     */
    fun isSearchVisible(): Boolean = searchShown

    fun isSearchOpen(): Boolean = searchShown
}
