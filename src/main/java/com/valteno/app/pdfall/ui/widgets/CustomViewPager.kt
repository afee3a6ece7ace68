/*
 * ViewPager that records the x position where each touch gesture starts. On the first or last page
 * it checks, on finger-up, whether the finger moved away from the pages: rightward on the first
 * page or leftward on the last. Those cases call onSwipeOutEnd and onSwipeOutStart respectively.
 * onInterceptTouchEvent stores the start x on ACTION_DOWN, and onTouchEvent compares against it on
 * ACTION_UP.
 */
package com.valteno.app.pdfall.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

import kotlin.jvm.JvmName

class CustomViewPager : ViewPager {

    /**
     * Start x of the current gesture; on middle pages onTouchEvent resets it to UNSET_DRAG_X.
     */
    var mStartDragX = 0f

    constructor(context: Context?, attributeSet: AttributeSet?) : super(context!!, attributeSet)

    @JvmName(name = "setOnSwipeOutListener1")
    fun setOnSwipeOutListener1(listener: OnSwipeOutListener?) {

    }

    private fun onSwipeOutStart() {
    }

    private fun onSwipeOutEnd() {
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Masking with ACTION_MASK strips the pointer-index bits before the action is compared.
        if (ev.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_DOWN) {
            mStartDragX = ev.x
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Swipes past the edge are only tracked on the first and last pages
        if (currentItem != 0 && currentItem != adapter!!.count - 1) {
            mStartDragX = UNSET_DRAG_X
            return super.onTouchEvent(ev)
        }

        val action = ev.action
        val x = ev.x
        if (action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
            // Example: on page 0, a touch down at x = 100 and up at x = 180 gives 180 > 100, so
            // onSwipeOutEnd runs.
            if (currentItem == 0 && x > mStartDragX) {
                this.onSwipeOutEnd()
            }
            // With a single page, currentItem is both 0 and count - 1, so both checks run on the
            // same up event.
            if (currentItem == adapter!!.count - 1 && x < mStartDragX) {
                this.onSwipeOutStart()
            }
        }

        return super.onTouchEvent(ev)
    }

    interface OnSwipeOutListener

    companion object {
        private val UNSET_DRAG_X = java.lang.Float.intBitsToFloat(1)
    }
}
