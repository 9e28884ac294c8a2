package com.eldarix.navigation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.render.CopyRenderer
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds NavBar from the root activity's dependencies when its layout is inflated; every page
 * built by one injector shares them.
 */
internal class NavBarInjector(
  private val affirmCopyParser: CopyRenderer,
  private val flowNavigation: NavigationHost,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    NavBar(
      context, attributeSet, affirmCopyParser, flowNavigation,
    )
}
