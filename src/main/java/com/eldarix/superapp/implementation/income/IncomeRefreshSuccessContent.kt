/*
 * Renders the success screen by formatting two amounts from the success path in the page locale's
 * currency. It passes them, the top padding and the click callbacks to SuccessContent.
 */
package com.eldarix.superapp.implementation.income

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import app.income.refresh2.SuccessContent
import app.money.toCurrencyUnit
import org.joda.money.CurrencyUnit

@Suppress("ComposableFunctionName")
@Composable
fun IncomeRefreshSuccessContent(page: IncomeRefreshSuccessPage) {
  // pageIndex is treated as pixels and converted to dp with the current density, then used as top
  // padding.
  val pageIndex = with(LocalDensity.current) { page.pageIndex.intValue.toDp() }
  val successScreen = page.successPath.successScreen
  // index holds updated minus original amount from RefreshResponseConsumer, so it is shown as the
  // net difference.
  val formattedIncome = page.localeResolver.locale.let { modelLocale ->
    val currencyUnit = CurrencyUnit.of(modelLocale)
    val income = toCurrencyUnit(currencyUnit, page.successPath.index)
    page.moneyFormatter.format(income, true)
  }
  // total is the updated amount, shown as the main figure; the currency is again taken from the
  // locale.
  val formattedMileZa = page.localeResolver.locale.let { modelLocale ->
    val currencyUnit = CurrencyUnit.of(modelLocale)
    val mileZa = toCurrencyUnit(currencyUnit, page.successPath.total)
    page.moneyFormatter.format(mileZa, true)
  }

  SuccessContent(
    screen = successScreen,
    mileZaAmount = formattedMileZa,
    netMileZaDifference = formattedIncome,
    topPadding = pageIndex,
    onCtaClick = { page.onStartShoppingClicked() },
    onCloseClick = { page.onNavigateBackAction() },
  )
}
