/*
 * Creates the account limits page container for each inflation request. It passes an
 * AccountLimitsViewModel.Factory together with dialog callbacks, an analytics tracker, navigation,
 * the theme and a leak watcher.
 */
package com.eldarix.savings.v2.implementation.limits.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.limits.AccountLimitsViewModel
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds AccountLimitsPageContainer from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class AccountLimitsPageContainerInjector(
  private val affirmThemeProvider: ArrayDispatcher,
  private val presenterFactory: AccountLimitsViewModel.Factory,
  private val flowNavigation: NavigationHost,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val refWatcher: RefWatcher,
) : ViewCreator {
  /**
   * Each call returns a new container, with the six dependencies after the Context and attributes
   * in the container constructor's order.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    AccountLimitsPageContainer(
      context, attributeSet, affirmThemeProvider, presenterFactory, flowNavigation, dialogManager,
      trackingGateway, refWatcher,
    )
}
