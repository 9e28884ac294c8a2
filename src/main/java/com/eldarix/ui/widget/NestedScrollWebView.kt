/*
 * Makes a WebView take part in nested scrolling on the vertical axis. A down event starts a nested
 * scroll, and each move offers the finger's travel to the parent both before and after the view's
 * own share. Up, cancel or a second pointer ends the nested scroll, and every event still reaches
 * super.onTouchEvent, which does the actual scrolling.
 */
package com.eldarix.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.core.view.NestedScrollingChild
import kotlin.math.max

class NestedScrollWebView(context: Context, attrs: AttributeSet) : WebView(context, attrs), NestedScrollingChild {
    private var lastY: Int = 0

    private val scrollOffset = IntArray(2)
    private val scrollConsumed = IntArray(2)

    init {
        isNestedScrollingEnabled = true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return false
        val trackedEvent = MotionEvent.obtain(event)
        // x is horizontal, y is vertical
        val eventY = event.y.toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastY = eventY
                startNestedScroll(View.SCROLL_AXIS_VERTICAL)
            }
            MotionEvent.ACTION_MOVE -> {
                // Positive when the finger moves up: lastY 500 and eventY 480 give 20, and a
                // parent that consumes 5 leaves 15.
                var deltaY = lastY - eventY
                // NestedPreScroll
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    deltaY -= scrollConsumed[1]
                    trackedEvent.offsetLocation(0f, scrollOffset[1].toFloat())
                }

                lastY = eventY - scrollOffset[1]
                val oldY = scrollY
                // Only estimates the view's share and does not scroll it: scrollY 10 and deltaY
                // -30 give 0, so -10 counts as consumed and -20 goes to the parent as unconsumed.
                val newScrollY = max(0, oldY + deltaY)
                val dyConsumed = newScrollY - oldY
                val dyUnconsumed = deltaY - dyConsumed

                // NestedScroll
                if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, scrollOffset)) {
                    lastY -= scrollOffset[1]
                    trackedEvent.offsetLocation(0f, scrollOffset[1].toFloat())
                }

                trackedEvent.recycle()
            }
            MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_CANCEL -> stopNestedScroll()
            MotionEvent.ACTION_UP -> stopNestedScroll()
        }
        return super.onTouchEvent(event)
    }
}
