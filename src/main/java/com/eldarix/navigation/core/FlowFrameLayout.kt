/*
 * A FrameLayout that tells navigation whether a back press can dismiss its content, and that
 * consumes touches while animating. Only the first child is consulted. When that child is not
 * dismissible itself and belongs to a different backstack, the NavigationHost decides.
 */
package com.eldarix.navigation.core

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import app.backstack.getBackstackId

import navigation3.Dismissible
import navigation3.NavigationHost

@SuppressLint("ViewConstructor")
class FlowFrameLayout(
    context: Context,
    attributeSet: AttributeSet?,
    private val flowNavigation: NavigationHost
) : FrameLayout(context, attributeSet), Dismissible {
    /**
     * Set from outside the class, and while true dispatchTouchEvent consumes every event without
     * passing it to the children.
     */
    var animating: Boolean = false

    // Asks the child first; if the child lives in another backstack, the flow navigation decides.
    override fun isDismissible(): Boolean =
        if (childCount > 0) {
            val firstView = getChildAt(0)
            when {
                firstView is Dismissible && firstView.isDismissible() -> true
                // Reached only when the child cannot dismiss itself, and a child in the same
                // backstack yields false.
                getBackstackId(firstView.context) != getBackstackId(context) ->
                    flowNavigation.canGoBack(firstView.context)
                else -> false
            }
        } else {
            false
        }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean =
        if (animating) {
            true
        } else {
            super.dispatchTouchEvent(event)
        }
}
