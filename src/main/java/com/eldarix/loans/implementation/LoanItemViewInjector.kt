package com.eldarix.loans.implementation

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.money.MoneyFormatter2
import inflater.ViewCreator
import java.util.Locale
import java.util.TimeZone
import app.copy.compose.ArrayDispatcher as ThemeProvider

/**
 * Builds LoanItemView from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class LoanItemViewInjector(
  private val moneyFormatter: MoneyFormatter2,
  private val locale: Locale,
  private val timeZone: TimeZone,
  private val affirmThemeProvider: ThemeProvider,
  private val trackingGateway: CombinedAnalyticsTracker,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    LoanItemView(
      context, attributeSet, moneyFormatter, locale, timeZone, affirmThemeProvider,
      trackingGateway,
    )
}
