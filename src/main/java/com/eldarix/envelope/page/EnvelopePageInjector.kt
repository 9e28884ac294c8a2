package com.eldarix.envelope.page

import analytics.CombinedAnalyticsTracker
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import inflater.ViewCreator
import navigation3.NavigationHost
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher

/**
 * Builds EnvelopePage from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class EnvelopePageInjector(
  private val trackingGateway: CombinedAnalyticsTracker,
  private val flowNavigation: NavigationHost,
  private val refWatcher: ReferenceWatcher,
  private val activity: Activity,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    EnvelopePage(
      context, attributeSet, trackingGateway, flowNavigation, refWatcher, activity,
    )
}
