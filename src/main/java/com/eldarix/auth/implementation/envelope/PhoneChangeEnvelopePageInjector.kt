/*
 * Acts as the ViewCreator for the phone change page layout. The inflater supplies the context and
 * attributes to createView, and the injector adds the six dependencies it holds.
 */
package com.eldarix.auth.implementation.envelope

import analytics.CombinedAnalyticsTracker
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.core.WebViewDelegate
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds PhoneChangeEnvelopePage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class PhoneChangeEnvelopePageInjector(
  private val trackingGateway: CombinedAnalyticsTracker,
  private val envelopeFlowStarter: EnvelopeFlowStarter,
  private val webChromeClientCameraHandler: WebViewDelegate,
  private val activity: Activity,
  private val flowNavigation: NavigationHost,
  private val refWatcher: RefWatcher,
) : ViewCreator {
  /**
   * Arguments go in by position, in the page constructor's order. Each call returns a new page.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    PhoneChangeEnvelopePage(
      context, attributeSet, trackingGateway, envelopeFlowStarter, webChromeClientCameraHandler,
      activity, flowNavigation, refWatcher,
    )
}
