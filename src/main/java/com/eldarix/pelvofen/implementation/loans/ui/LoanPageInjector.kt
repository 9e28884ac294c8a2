/*
 * Turns a layout inflation request into a LoanPage by adding the eight dependencies fixed in the
 * constructor to the request's Context and AttributeSet. No field changes after construction, so
 * the injector can build any number of pages in any order. AffirmThemeProvider and
 * BrowserPathProvider are import aliases, so the types actually handed on are ArrayDispatcher and
 * BrowserPathFactory.
 */
package com.eldarix.pelvofen.implementation.loans.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.loans.events.LoanPresenter
import app.browser.BrowserPathFactory as BrowserPathProvider
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import vcn.VcnApiHelper

/**
 * Builds LoanPage from the root activity's dependencies when its layout is inflated; every page
 * built by one injector shares them.
 */
internal class LoanPageInjector(
  private val flowNavigation: NavigationHost,
  private val presenterFactory: LoanPresenter.LoanPresenterFactory,
  private val refWatcher: RefWatcher,
  private val affirmThemeProvider: AffirmThemeProvider,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val vcnApiHelper: VcnApiHelper,
  private val browserPathProvider: BrowserPathProvider,
) : ViewCreator {
  /**
   * Returns a new LoanPage on each call. The arguments are named, so the page constructor's
   * parameter names must match these, such as set for the attributes, but their order need not.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    LoanPage(
      set = attributeSet, context = context, flowNavigation = flowNavigation,
      presenterFactory = presenterFactory, refWatcher = refWatcher,
      affirmThemeProvider = affirmThemeProvider, dialogManager = dialogManager,
      trackingGateway = trackingGateway, vcnApiHelper = vcnApiHelper,
      browserPathProvider = browserPathProvider,
    )
}
