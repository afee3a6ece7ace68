/*
 * Builds a white vertical list of text rows, one per option, each with its icon on the left, and
 * wraps it in a PopupWindow. show constructs the list, measures it at the given width to learn its
 * height, and turns the anchor's screen bounds into a position with the caller's function. The
 * popup then opens at that position, shifted by the offsets. A tap on a row closes the popup and
 * then runs that option's handler.
 */
package com.valteno.app.pdfall.ui.base

import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.valteno.app.pdfall.DimenUtils
import com.valteno.app.pdfall.OptionItem

/** A popup list of options under an anchor; the selected option is shown in bold. */
class OptionListView private constructor(anchor: View, items: List<OptionItem>, width: Int, verticalPadding: Int) :
    LinearLayout(anchor.context) {
    /**
     * The popup is created focusable, so it takes focus while it is shown.
     */
    val popup = PopupWindow(this, width, ViewGroup.LayoutParams.WRAP_CONTENT, true)

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        setPadding(0, verticalPadding, 0, verticalPadding)
        val padding = DimenUtils.dpToPx(context, 12f).toInt()
        for (item in items) {
            addView(TextView(context).apply {
                text = item.title
                gravity = Gravity.CENTER_VERTICAL
                compoundDrawablePadding = padding
                setPadding(padding, padding, padding, padding)
                setCompoundDrawablesWithIntrinsicBounds(item.icon, null, null, null)
                if (item.isSelected) setTypeface(typeface, Typeface.BOLD)
                // The popup is dismissed before the handler runs, so a handler that opens another
                // popup or screen does so after this one has closed.
                setOnClickListener {
                    popup.dismiss()
                    item.onClick(it)
                }
            })
        }
        // Setting a transparent background drawable leaves the list's own white background as the
        // only visible fill while still giving the popup a background.
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.elevation = DimenUtils.dpToPx(context, 8f)
    }

    companion object {
        /** position turns the anchor's screen bounds and the popup's size into its screen x, y. */
        fun show(
            anchor: View, items: List<OptionItem>, width: Int, height: Int,
            horizontalOffset: Int, verticalOffset: Int, position: (Rect, Point) -> Pair<Int, Int>
        ): OptionListView {
            // The height argument becomes the list's top and bottom padding.
            val view = OptionListView(anchor, items, width, height)
            // The list is measured before it is shown: exact width, unbounded height. This gives
            // its full natural height, which the position function needs.
            view.measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            val location = IntArray(2)
            anchor.getLocationOnScreen(location)
            val bounds = Rect(location[0], location[1], location[0] + anchor.width, location[1] + anchor.height)
            // For example, a function returning (bounds.right - size.x, bounds.bottom) lines the
            // popup's right edge up with the anchor's right edge, just below it.
            val (x, y) = position(bounds, Point(view.measuredWidth, view.measuredHeight))
            // The horizontal offset moves the popup left and the vertical offset moves it down.
            // For example, x 500 with horizontalOffset 16 opens at 484.
            view.popup.showAtLocation(anchor, Gravity.NO_GRAVITY, x - horizontalOffset, y + verticalOffset)
            return view
        }
    }
}
