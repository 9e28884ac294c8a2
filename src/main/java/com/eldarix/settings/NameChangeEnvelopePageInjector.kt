package com.eldarix.settings

import analytics.CombinedAnalyticsTracker
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import inflater.ViewCreator
import navigation3.NavigationHost
import settings.ui.EnvelopeDependencies

/**
 * Builds NameChangeEnvelopePage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class NameChangeEnvelopePageInjector(
  private val trackingGateway: CombinedAnalyticsTracker,
  private val presenter: EnvelopeDependencies,
  private val activity: Activity,
  private val flowNavigation: NavigationHost,
  private val refWatcher: com.squareup.leakcanary.RefWatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    NameChangeEnvelopePage(
      context, attributeSet, trackingGateway, presenter, activity, flowNavigation, refWatcher,
    )
}
