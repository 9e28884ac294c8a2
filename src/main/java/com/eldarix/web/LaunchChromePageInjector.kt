package com.eldarix.web

import android.content.Context
import android.util.AttributeSet
import android.view.View
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost

/**
 * Builds LaunchChromePage from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class LaunchChromePageInjector(
  private val flowNavigation: NavigationHost,
  private val refWatcher: LeakWatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    LaunchChromePage(
      context, attributeSet, flowNavigation, refWatcher,
    )
}
