package com.eldarix.payment.implementation.loans

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.money.MoneyFormatter2
import inflater.ViewCreator
import java.util.Locale
import navigation3.NavigationHost
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher

/**
 * Builds EditLoanPaymentPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class EditLoanPaymentPageInjector(
  private val locale: Locale,
  private val moneyFormatter: MoneyFormatter2,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val flowNavigation: NavigationHost,
  private val refWatcher: ReferenceWatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    EditLoanPaymentPage(
      context, attributeSet, locale, moneyFormatter, trackingGateway, flowNavigation, refWatcher,
    )
}
