package com.eldarix.pelvofen.implementation.envelope

import analytics.CombinedAnalyticsTracker
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.cardmanagement.envelope.FileUploadState
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost

/**
 * Builds CardHelpCenterEnvelopePage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class CardHelpCenterEnvelopePageInjector(
  private val trackingGateway: CombinedAnalyticsTracker,
  private val presenter: FileUploadState,
  private val activity: Activity,
  private val flowNavigation: NavigationHost,
  private val refWatcher: LeakWatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    CardHelpCenterEnvelopePage(
      context, attributeSet, trackingGateway, presenter, activity, flowNavigation, refWatcher,
    )
}
