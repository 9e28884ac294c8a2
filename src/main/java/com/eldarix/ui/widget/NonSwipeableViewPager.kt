/*
 * Subclasses StatefulViewPager so that pages change only through code, never by touch. Both
 * setCurrentItem overloads pass false for animation, and neither touch handler claims events.
 */
package com.eldarix.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import app.capture.StatefulViewPager

/**
 * View pager that ignores swipes and always changes pages without smooth scrolling
 */
class NonSwipeableViewPager(context: Context, attr: AttributeSet) : StatefulViewPager(context, attr) {

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }

    override fun setCurrentItem(position: Int, animate: Boolean) {
        super.setCurrentItem(position, false)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }

    /**
     * Returning false here leaves touch streams with child views, and returning false from
     * onTouchEvent means the pager consumes none itself.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return false
    }
}
