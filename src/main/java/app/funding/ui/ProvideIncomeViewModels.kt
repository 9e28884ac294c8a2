/*
 * Maps each of the four income ComposeData kinds onto one ProvideIncomeViewModel, using the
 * store's locale resolver and money formatter. Only the collect kind passes actionButtonText and
 * no URL. The verify kinds pass null there and a URL instead: submitUrl for V2,
 * startUnderwritingUrl otherwise.
 */
package app.funding.ui

import app.guarantee.compose.ComposeData
import com.eldarix.guarantee.implementation.compose.pages.IncomeComposeStore
import org.joda.money.CurrencyUnit

/**
 * Builds the income page's view model from the store's data, in the currency of its locale.
 */
fun provideIncomeViewModel(store: IncomeComposeStore): ProvideIncomeViewModel {
  val incomeData = store.incomeData
  val localeResolver = store.localeResolver
  // A when used as a value with no else branch must be exhaustive, so a new kind of incomeData
  // fails to compile until it gets a branch here.
  return when (incomeData) {
    is ComposeData.GuaranteePfCollectIncomeComposeData -> ProvideIncomeViewModel(incomeData.title,
        incomeData.body, incomeData.fieldPrompt, incomeData.toolTip, incomeData.actionButtonText,
        incomeData.buttonText, null, CurrencyUnit.of(localeResolver.locale),
        store.moneyFormatter)
    is ComposeData.GuaranteePfVerifyIncomeComposeData -> ProvideIncomeViewModel(incomeData.title,
        incomeData.body, incomeData.fieldPrompt, incomeData.toolTip, null, incomeData.buttonText,
        incomeData.startUnderwritingUrl, CurrencyUnit.of(localeResolver.locale),
        store.moneyFormatter)
    is ComposeData.GuaranteePfVerifyIncomeV2ComposeData -> ProvideIncomeViewModel(incomeData.title,
        incomeData.body, incomeData.fieldPrompt, incomeData.toolTip, null, incomeData.buttonText,
        incomeData.submitUrl, CurrencyUnit.of(localeResolver.locale), store.moneyFormatter)
    is ComposeData.CoreJaldelinPfVerifyIncomeComposeData -> ProvideIncomeViewModel(incomeData.title,
        incomeData.body, incomeData.fieldPrompt, incomeData.toolTip, null, incomeData.buttonText,
        incomeData.startUnderwritingUrl, CurrencyUnit.of(localeResolver.locale),
        store.moneyFormatter)
  }
}
