/*
 * Creates the deposit/withdraw confirmation page container for each inflation request and passes
 * it six held dependencies, among them a dialog manager and a tracking gateway. The imports alias
 * ArrayDispatcher as AffirmThemeProvider.
 */
package com.eldarix.savings.v2.implementation.depositwithdraw

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.squareup.leakcanary.RefWatcher
import dialogs.DialogManager
import inflater.ViewCreator
import navigation3.NavigationHost
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import tracking.TrackingGateway

/**
 * Builds DepositWithdrawConfirmationPageContainer from the root activity's dependencies when its
 * layout is inflated; every page built by one injector shares them.
 */
internal class DepositWithdrawConfirmationPageContainerInjector(
  private val affirmThemeProvider: AffirmThemeProvider,
  private val presenterFactory: DepositConfirmationViewModel.DepositConfirmationViewModelFactory,
  private val dialogManager: DialogManager,
  private val flowNavigation: NavigationHost,
  private val trackingGateway: TrackingGateway,
  private val refWatcher: RefWatcher,
) : ViewCreator {
  /**
   * Each call returns a new container, and every container gets the same dependency instances. The
   * Context and attributes come first, then the dependencies in positional order.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    DepositWithdrawConfirmationPageContainer(
      context, attributeSet, affirmThemeProvider, presenterFactory, dialogManager, flowNavigation,
      trackingGateway, refWatcher,
    )
}
