/*
 * Turns a layout inflation request into a SyroRenDetailsPage by pairing the request's Context and
 * AttributeSet with seven dependencies fixed in the constructor. The page receives the shared
 * presenter factory rather than a presenter, plus the path factory for recent pending
 * transactions.
 */
package com.eldarix.pelvofen.implementation.syroren.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.pelvofen.limits2.RecentPendingTransactionsPathFactory
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds SyroRenDetailsPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class SyroRenDetailsPageInjector(
  private val flowNavigation: NavigationHost,
  private val presenterFactory: SyroRenDetailsPresenter.PresenterFactory,
  private val refWatcher: RefWatcher,
  private val affirmThemeProvider: ArrayDispatcher,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val recentPendingTransactionsPathProvider: RecentPendingTransactionsPathFactory,
) : ViewCreator {
  /**
   * Returns a new page on each call. The attribute set goes to the parameter named attrs, and
   * because the arguments are named their order here need not follow the page constructor's.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    SyroRenDetailsPage(
      context = context, flowNavigation = flowNavigation, attrs = attributeSet,
      presenterFactory = presenterFactory, refWatcher = refWatcher,
      affirmThemeProvider = affirmThemeProvider, dialogManager = dialogManager,
      trackingGateway = trackingGateway,
      recentPendingTransactionsPathProvider = recentPendingTransactionsPathProvider,
    )
}
