/*
 * Creates the direct deposit account details page container for each inflation request from six
 * held dependencies. The imports alias RefWatcher as LeakWatcher and ArrayDispatcher as
 * ThemeProvider.
 */
package com.eldarix.savings.v2.implementation.directdeposit.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.network.core.ErrorToastHandler
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost
import app.copy.compose.ArrayDispatcher as ThemeProvider

/**
 * Builds DirectDepositAccountDetailsPageContainer from the root activity's dependencies when its
 * layout is inflated; every page built by one injector shares them.
 */
internal class DirectDepositAccountDetailsPageContainerInjector(
  private val flowNavigation: NavigationHost,
  private val refWatcher: LeakWatcher,
  private val presenterFactory: DirectDepositAccountDetailsPresenter.Factory,
  private val affirmThemeProvider: ThemeProvider,
  private val errorUtils: ErrorToastHandler,
  private val trackingGateway: CombinedAnalyticsTracker,
) : ViewCreator {
  /**
   * Unlike the deposit/withdraw injectors, navigation and the leak watcher come before the
   * presenter factory and theme here. This order must match this container's constructor.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    DirectDepositAccountDetailsPageContainer(
      context, attributeSet, flowNavigation, refWatcher, presenterFactory, affirmThemeProvider,
      errorUtils, trackingGateway,
    )
}
