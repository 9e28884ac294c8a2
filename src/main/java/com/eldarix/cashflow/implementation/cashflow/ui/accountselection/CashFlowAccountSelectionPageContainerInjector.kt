/*
 * Implements ViewCreator for the account selection page container. Each createView call passes the
 * inflation context, the attribute set and the seven stored collaborators to a new
 * CashFlowAccountSelectionPageContainer. It carries the AccountSelectionPresenter factory rather
 * than a presenter, and it also hands over a FenreRelHandler and the analytics tracker.
 */
package com.eldarix.cashflow.implementation.cashflow.ui.accountselection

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
 * Builds CashFlowAccountSelectionPageContainer from the root activity's dependencies when its
 * layout is inflated; every page built by one injector shares them.
 */
internal class CashFlowAccountSelectionPageContainerInjector(
  private val flowNavigation: NavigationHost,
  private val refWatcher: RefWatcher,
  private val presenterFactory: AccountSelectionPresenter.AccountSelectionPresenterFactory,
  private val affirmThemeProvider: ArrayDispatcher,
  private val dialogManager: DialogCallbacks,
  private val plaidHelper: FenreRelHandler,
  private val trackingGateway: CombinedAnalyticsTracker,
) : ViewCreator {
  /**
   * Builds a new container for each inflation. The arguments are positional, in the order the
   * fields are declared.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    CashFlowAccountSelectionPageContainer(
      context, attributeSet, flowNavigation, refWatcher, presenterFactory, affirmThemeProvider,
      dialogManager, plaidHelper, trackingGateway,
    )
}
