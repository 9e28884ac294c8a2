package com.eldarix.loans.implementation.envelope

import analytics.CombinedAnalyticsTracker
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.callbacks2.RefundEnvelopeDependencies
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds RefundMatchingEnvelopePage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class RefundMatchingEnvelopePageInjector(
  private val trackingGateway: CombinedAnalyticsTracker,
  private val presenter: RefundEnvelopeDependencies,
  private val activity: Activity,
  private val flowNavigation: NavigationHost,
  private val refWatcher: RefWatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    RefundMatchingEnvelopePage(
      context, attributeSet, trackingGateway, presenter, activity, flowNavigation, refWatcher,
    )
}
