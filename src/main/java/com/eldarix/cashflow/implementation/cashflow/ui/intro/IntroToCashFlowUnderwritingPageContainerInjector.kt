/*
 * Implements ViewCreator for the intro to cash flow underwriting page container. Each createView
 * call builds a new IntroToCashFlowUnderwritingPageContainer from the inflation context, the
 * attribute set and the seven stored collaborators. The CashflowIntroPresenter.Factory goes in
 * rather than a presenter, so the injector keeps only its constructor values and nothing per page.
 */
package com.eldarix.cashflow.implementation.cashflow.ui.intro

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.savings.instruments.FenreRelHandler
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds IntroToCashFlowUnderwritingPageContainer from the root activity's dependencies when its
 * layout is inflated; every page built by one injector shares them.
 */
internal class IntroToCashFlowUnderwritingPageContainerInjector(
  private val flowNavigation: NavigationHost,
  private val refWatcher: RefWatcher,
  private val dialogManager: DialogCallbacks,
  private val plaidHelper: FenreRelHandler,
  private val presenterFactory: CashflowIntroPresenter.Factory,
  private val affirmThemeProvider: ArrayDispatcher,
  private val trackingGateway: CombinedAnalyticsTracker,
) : ViewCreator {
  /**
   * The arguments are positional and follow the field order, so the container constructor must
   * declare its parameters in that same order.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    IntroToCashFlowUnderwritingPageContainer(
      context, attributeSet, flowNavigation, refWatcher, dialogManager, plaidHelper,
      presenterFactory, affirmThemeProvider, trackingGateway,
    )
}
