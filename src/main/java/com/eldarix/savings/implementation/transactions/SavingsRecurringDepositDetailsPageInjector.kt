/*
 * Lets the layout inflater build SavingsRecurringDepositDetailsPage. Eight dependencies sit in
 * private read-only fields, and createView passes each one into a fresh page. The injector holds a
 * DepositPresenter instance rather than a factory, so every page it builds is handed that same
 * presenter object.
 */
package com.eldarix.savings.implementation.transactions

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.money.MoneyFormatter2
import app.savings.instruments.AccountHolder
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import java.util.Locale
import navigation3.NavigationHost
import savings.transactions.DepositPresenter

/**
 * Builds SavingsRecurringDepositDetailsPage from the root activity's dependencies when its layout
 * is inflated; every page built by one injector shares them.
 */
internal class SavingsRecurringDepositDetailsPageInjector(
  private val moneyFormatter: MoneyFormatter2,
  private val savingsGroundTruth: AccountHolder,
  private val flowNavigation: NavigationHost,
  private val dialogManager: DialogCallbacks,
  private val presenter: DepositPresenter,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val refWatcher: RefWatcher,
  private val locale: Locale,
) : ViewCreator {
  /**
   * Arguments are positional and follow the field order after context and attributeSet, so they
   * must match the page constructor's parameter order.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    SavingsRecurringDepositDetailsPage(
      context, attributeSet, moneyFormatter, savingsGroundTruth, flowNavigation, dialogManager,
      presenter, trackingGateway, refWatcher, locale,
    )
}
