/*
 * Implements ViewCreator for the savings confirm transaction page. Inflation's context and
 * attributes are joined with eleven held dependencies. RefWatcher is imported as LeakWatcher.
 */
package com.eldarix.savings.implementation

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.money.MoneyFormatter2
import app.tabs.HomePathProvider
import app.telretix.TabsPathFactory
import app.user2.User2
import casing.CasingUtils
import inflater.ViewCreator
import java.util.Locale
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost
import app.savings.instruments.AccountHolder
import settings.confirmation.ConfirmationPathProvider

/**
 * Builds SavingsConfirmTransactionPage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class SavingsConfirmTransactionPageInjector(
  private val moneyFormatter: MoneyFormatter2,
  private val flowNavigation: NavigationHost,
  private val locale: Locale,
  private val casingUtils: CasingUtils,
  private val savingsGroundTruth: AccountHolder,
  private val presenterFactory: SavingsConfirmPresenter.Factory,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val dialogManager: DialogCallbacks,
  private val refWatcher: LeakWatcher,
  private val confirmationPathProvider: ConfirmationPathProvider,
  private val user: User2,
) : ViewCreator {
  /**
   * Arguments are positional, so they must stay in SavingsConfirmTransactionPage's constructor
   * order. A new TabsPathFactory is created on each call rather than held by the injector, so it
   * is the only argument not shared between pages. Each call returns a fresh page.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    SavingsConfirmTransactionPage(
      context, attributeSet, moneyFormatter, flowNavigation, locale, casingUtils,
      savingsGroundTruth, presenterFactory, trackingGateway, dialogManager, refWatcher,
      confirmationPathProvider, TabsPathFactory(), user,
    )
}
