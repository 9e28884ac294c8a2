package com.eldarix.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.web.nav.WebPathProvider
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds BlockingPage from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class BlockingPageInjector(
  private val flowNavigation: NavigationHost,
  private val refWatcher: RefWatcher,
  private val webPathProvider: WebPathProvider,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    BlockingPage(
      context, attributeSet, flowNavigation, refWatcher, webPathProvider,
    )
}
