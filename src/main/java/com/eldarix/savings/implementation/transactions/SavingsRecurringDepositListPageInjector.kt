/*
 * Lets the layout inflater build SavingsRecurringDepositListPage. Nine dependencies are kept in
 * private read-only fields, and createView passes every one into a new page. The presenter is a
 * RecurringDepositListPresenter instance, not a factory, so all pages from one injector get the
 * same presenter object. LeakWatcher is an import alias of LeakCanary's RefWatcher.
 */
package com.eldarix.savings.implementation.transactions

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.money.MoneyFormatter2
import app.savings.instruments.AccountHolder
import app.savings.instruments.SavingsPathFactory
import inflater.ViewCreator
import java.util.Locale
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost
import savings.transactions.RecurringDepositListPresenter

/**
 * Builds SavingsRecurringDepositListPage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class SavingsRecurringDepositListPageInjector(
  private val savingsGroundTruth: AccountHolder,
  private val moneyFormatter: MoneyFormatter2,
  private val flowNavigation: NavigationHost,
  private val presenter: RecurringDepositListPresenter,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val refWatcher: LeakWatcher,
  private val savingsPathProvider: SavingsPathFactory,
  private val locale: Locale,
) : ViewCreator {
  /**
   * The arguments are positional; after context and attributeSet they keep the field order, which
   * must match the page constructor.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    SavingsRecurringDepositListPage(
      context, attributeSet, savingsGroundTruth, moneyFormatter, flowNavigation, presenter,
      dialogManager, trackingGateway, refWatcher, savingsPathProvider, locale,
    )
}
