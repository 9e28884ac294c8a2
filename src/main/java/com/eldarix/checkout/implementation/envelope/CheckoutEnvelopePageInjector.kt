/*
 * Creates a CheckoutEnvelopePage on each inflation request. It combines the inflation context and
 * attributes with seven dependencies fixed at construction, among them an Activity and a
 * WebViewDelegate.
 */
package com.eldarix.checkout.implementation.envelope

import analytics.CombinedAnalyticsTracker
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.core.WebViewDelegate
import com.eldarix.checkout.implementation.envelope.CheckoutEnvelopePresenter.CheckoutEnvelopePresenterFactory
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds CheckoutEnvelopePage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class CheckoutEnvelopePageInjector(
  private val presenterFactory: CheckoutEnvelopePresenterFactory,
  private val dialogManager: DialogCallbacks,
  private val refWatcher: RefWatcher,
  private val flowNavigation: NavigationHost,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val activity: Activity,
  private val webChromeClientCameraHandlerImpl: WebViewDelegate,
) : ViewCreator {
  /**
   * The arguments are positional and must keep the page constructor's order. activity is handed
   * over as its own value rather than derived from context.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    CheckoutEnvelopePage(
      context, attributeSet, presenterFactory, dialogManager, refWatcher, flowNavigation,
      trackingGateway, activity, webChromeClientCameraHandlerImpl,
    )
}
