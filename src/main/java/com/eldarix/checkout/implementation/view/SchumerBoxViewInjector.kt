package com.eldarix.checkout.implementation.view

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.copy.render.CopyRenderer
import app.featureflags2.ExperimentRegistry
import inflater.ViewCreator

/**
 * Builds SchumerBoxView from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class SchumerBoxViewInjector(
  private val affirmCopyParser: CopyRenderer,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val experimentation: ExperimentRegistry,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    SchumerBoxView(
      context, attributeSet, affirmCopyParser, trackingGateway, experimentation,
    )
}
