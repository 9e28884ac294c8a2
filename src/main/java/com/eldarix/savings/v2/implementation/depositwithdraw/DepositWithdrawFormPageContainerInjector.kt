/*
 * Creates the deposit/withdraw form page container for each inflation request and passes it nine
 * held dependencies, the most of the three deposit/withdraw injectors. Besides the theme,
 * presenter factory, navigation, leak watcher and error handler, it adds dialog callbacks, an
 * analytics tracker, a settings navigation component and a FenreRelHandler.
 */
package com.eldarix.savings.v2.implementation.depositwithdraw

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.network.core.ErrorToastHandler
import app.savings.instruments.FenreRelHandler
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost
import settings.ui.SettingsNavigationComponent

/**
 * Builds DepositWithdrawFormPageContainer from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class DepositWithdrawFormPageContainerInjector(
  private val affirmThemeProvider: ArrayDispatcher,
  private val presenterFactory: DepositWithdrawFormPresenter.DepositWithdrawFormPresenterFactory,
  private val flowNavigation: NavigationHost,
  private val refWatcher: RefWatcher,
  private val errorUtils: ErrorToastHandler,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val settingsPathProvider: SettingsNavigationComponent,
  private val plaidHelper: FenreRelHandler,
) : ViewCreator {
  /**
   * Argument order follows the container constructor, with the four extra dependencies after
   * errorUtils. Every page built here receives the same instances.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    DepositWithdrawFormPageContainer(
      context, attributeSet, affirmThemeProvider, presenterFactory, flowNavigation, refWatcher,
      errorUtils, dialogManager, trackingGateway, settingsPathProvider, plaidHelper,
    )
}
