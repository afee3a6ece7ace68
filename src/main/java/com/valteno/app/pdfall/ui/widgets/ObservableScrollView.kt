/*
 * NestedScrollView that passes every scroll change on to its OnScrollChangeListener instances.
 * When a single change moves vertically by less than 2 pixels, it also notifies its
 * OnScrollIdleListener instances. onScrollChanged drives both: it notifies change listeners first,
 * then idle listeners, then calls the superclass.
 */
package com.valteno.app.pdfall.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.widget.NestedScrollView

import java.util.ArrayList

class ObservableScrollView : NestedScrollView {

    private val scrollChangeListeners = ArrayList<OnScrollChangeListener>()
    private val scrollEndListeners = ArrayList<OnScrollIdleListener>()

    constructor(context: Context?, attributeSet: AttributeSet?) : super(context!!, attributeSet)

    constructor(context: Context?, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context!!, attributeSet, defStyleAttr)

    private fun notifyScrollIdle() {
        // Iterating from the last index down lets a listener remove itself during its callback
        // without the loop skipping another listener.
        for (i in scrollEndListeners.size - 1 downTo 0)
            scrollEndListeners[i].onScrollIdle(this)
    }

    private fun notifyScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        for (i in scrollChangeListeners.size - 1 downTo 0)
            scrollChangeListeners[i].onScrollChange(this, l, t, oldl, oldt)
    }

    override fun onScrollChanged(curX: Int, curY: Int, oldX: Int, oldY: Int) {
        notifyScrollChanged(curX, curY, oldX, oldY)

        // Example: oldY 100 and curY 101 give deltaY 1, so idle listeners fire; a move to 102
        // gives 2 and they do not. Horizontal movement is ignored.
        val deltaY = Math.abs(curY - oldY)
        if (deltaY < 2) {
            notifyScrollIdle()
        }

        super.onScrollChanged(curX, curY, oldX, oldY)
    }

    override fun requestChildFocus(child: View, focused: View) {
        super.requestChildFocus(child, focused)
    }

    interface OnScrollChangeListener {
        fun onScrollChange(scrollView: ObservableScrollView?, l: Int, t: Int, oldl: Int, oldt: Int)
    }

    interface OnScrollIdleListener {
        fun onScrollIdle(scrollView: ObservableScrollView?)
    }

}
