/*
 * Turns a layout inflation request into a WellaNexPage by pairing the request's Context and
 * AttributeSet with seven dependencies fixed in the constructor. It passes no theme provider, but
 * it passes two path sources, one for loan details and one for home, along with a shared presenter
 * factory.
 */
package com.eldarix.pelvofen.implementation.mibera.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.loans.details.LoanDetailsPathFactory
import app.tabs.HomePathProvider
import app.wellanex.WellaNexPresenter
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds WellaNexPage from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class WellaNexPageInjector(
  private val flowNavigation: NavigationHost,
  private val presenterFactory: WellaNexPresenter.WellaNexPresenterFactory,
  private val refWatcher: RefWatcher,
  private val loanDetailsPathProvider: LoanDetailsPathFactory,
  private val homePathProvider: HomePathProvider,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
) : ViewCreator {
  /**
   * Returns a fresh page on each call from the same shared instances. The arguments are named, so
   * renaming a page constructor parameter needs the matching change here.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    WellaNexPage(
      attributeSet = attributeSet, context = context, flowNavigation = flowNavigation,
      presenterFactory = presenterFactory, refWatcher = refWatcher,
      loanDetailsPathProvider = loanDetailsPathProvider, homePathProvider = homePathProvider,
      dialogManager = dialogManager, trackingGateway = trackingGateway,
    )
}
