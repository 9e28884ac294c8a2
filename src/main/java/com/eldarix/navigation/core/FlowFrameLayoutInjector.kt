package com.eldarix.navigation.core

import android.content.Context
import android.util.AttributeSet
import android.view.View
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds FlowFrameLayout from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class FlowFrameLayoutInjector(
  private val flowNavigation: NavigationHost,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    FlowFrameLayout(
      context, attributeSet, flowNavigation,
    )
}
