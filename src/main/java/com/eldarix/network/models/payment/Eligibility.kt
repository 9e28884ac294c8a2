package com.eldarix.network.models.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale
import money.MoneyConverter
import org.joda.money.CurrencyUnit
import org.joda.money.Money

@JsonClass(generateAdapter = true)
data class Eligibility(
    @Json(name = "interest_saved") val _interestSaved: Float,
    @Json(name = "outstanding_balance") val _outstandingBalance: Float
) {
  /**
   * The currency comes from the locale's country, so CurrencyUnit.of throws for a locale without
   * one.
   */
  fun interestSaved(locale: Locale): Money = MoneyConverter
      .toMoney(_interestSaved, CurrencyUnit.of(locale))

  fun outstandingBalance(locale: Locale): Money = MoneyConverter
      .toMoney(_outstandingBalance, CurrencyUnit.of(locale))
}
