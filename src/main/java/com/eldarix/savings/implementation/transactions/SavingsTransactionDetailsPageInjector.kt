/*
 * Lets the layout inflater build SavingsTransactionDetailsPage. Eight dependencies live in private
 * read-only fields, and createView hands all of them to a new page. The presenter arrives as a
 * SavingsTransactionDetailsPresenter.PresenterFactory and goes to the page as is. LeakWatcher is
 * an import alias of LeakCanary's RefWatcher.
 */
package com.eldarix.savings.implementation.transactions

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.bottomsheet.DialogCallbacks
import app.money.MoneyFormatter2
import casing.CasingUtils
import inflater.ViewCreator
import java.util.Locale
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost

/**
 * Builds SavingsTransactionDetailsPage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class SavingsTransactionDetailsPageInjector(
  private val moneyFormatter: MoneyFormatter2,
  private val flowNavigation: NavigationHost,
  private val presenterFactory: SavingsTransactionDetailsPresenter.PresenterFactory,
  private val dialogManager: DialogCallbacks,
  private val locale: Locale,
  private val casingUtils: CasingUtils,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val refWatcher: LeakWatcher,
) : ViewCreator {
  /**
   * Arguments are positional and keep the field order after context and attributeSet, so they must
   * line up with the page constructor's parameters; each call makes a new page.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    SavingsTransactionDetailsPage(
      context, attributeSet, moneyFormatter, flowNavigation, presenterFactory, dialogManager,
      locale, casingUtils, trackingGateway, refWatcher,
    )
}
