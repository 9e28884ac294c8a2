/*
 * Lets the layout inflater build SavingsTransactionListPage. Nine dependencies are held in private
 * read-only fields, and createView passes them all into a new page. The presenter is a
 * TransactionsPresenter instance, so pages from one injector get the same object. The field
 * transactionDetailsPathProvider is typed as CallbackPathFactory, and LeakWatcher is an import
 * alias of LeakCanary's RefWatcher.
 */
package com.eldarix.savings.implementation.transactions

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.money.MoneyFormatter2
import app.savings.instruments.CallbackPathFactory
import inflater.ViewCreator
import java.util.Locale
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import loans.paths.LoanPathFactory
import navigation3.NavigationHost
import savings.transactions.TransactionsPresenter

/**
 * Builds SavingsTransactionListPage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class SavingsTransactionListPageInjector(
  private val moneyFormatter: MoneyFormatter2,
  private val locale: Locale,
  private val flowNavigation: NavigationHost,
  private val presenter: TransactionsPresenter,
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val refWatcher: LeakWatcher,
  private val transactionDetailsPathProvider: CallbackPathFactory,
  private val loanPathProvider: LoanPathFactory,
) : ViewCreator {
  /**
   * Positional arguments keep the field order after context and attributeSet; that order must
   * match the page constructor, and a new page is made on each call.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    SavingsTransactionListPage(
      context, attributeSet, moneyFormatter, locale, flowNavigation, presenter, dialogManager,
      trackingGateway, refWatcher, transactionDetailsPathProvider, loanPathProvider,
    )
}
