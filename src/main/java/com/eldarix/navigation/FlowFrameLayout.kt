package com.eldarix.navigation

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import flow.BackstackAware
import navigation3.BackstackKeys as ContextKeys
import navigation3.NavigationHost

/**
 * Takes NavigationHost in its constructor, so it has no (Context, AttributeSet) form and must be
 * built in code, not inflated from XML.
 */
@SuppressLint("ViewConstructor")
class FlowFrameLayout(
  context: Context,
  attrs: AttributeSet?,
  val flowNavigation: NavigationHost
) : FrameLayout(context, attrs), BackstackAware {

  var animating = false

  override fun onBackPressed(): Boolean {
    if (childCount == 0) return false

    val singleChild = getChildAt(0)

    // first up, give this child a chance to handle back presses
    if (singleChild is BackstackAware && singleChild.onBackPressed()) return true

    // the child didn't handle it, so compare the child's context key with our own
    val handlingChildKey = ContextKeys.keyOf(singleChild.context)
    val selfKey = ContextKeys.keyOf(this.context)

    // the child belongs to a different context, so let the flow navigation handle the back press
    return if (handlingChildKey != selfKey) flowNavigation.handleBack(singleChild.context)
    else false
  }

  /**
   * While animating, every touch is consumed here and never reaches children.
   */
  override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
    return if (animating) true else super.dispatchTouchEvent(event)
  }
}
