package com.eldarix.settings.envelope.emailverification

import analytics.CombinedAnalyticsTracker
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.envelope.di.EmailVerificationDependencies
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher
import navigation3.NavigationHost

/**
 * Builds EmailVerificationEnvelopePage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class EmailVerificationEnvelopePageInjector(
  private val trackingGateway: CombinedAnalyticsTracker,
  private val activity: Activity,
  private val presenter: EmailVerificationDependencies,
  private val flowNavigation: NavigationHost,
  private val refWatcher: ReferenceWatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    EmailVerificationEnvelopePage(
      context, attributeSet, activity, trackingGateway, presenter, flowNavigation, refWatcher,
    )
}
