package com.eldarix.payment.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import money.MoneyConverter
import org.joda.money.CurrencyUnit
import org.joda.money.Money
import java.util.Locale

@JsonClass(generateAdapter = true)
data class Eligibility(
    @Json(name = "interest_saved") val _interestSaved: Float,
    @Json(name = "outstanding_balance") val _outstandingBalance: Float
) {
    /**
     * Values arrive as major units in the locale's currency, so 12.5 gives 12.50. CurrencyUnit.of
     * throws when the locale has no currency.
     */
    fun interestSaved(locale: Locale): Money = MoneyConverter.fromMajorAmount(_interestSaved, CurrencyUnit.of(locale))
    fun outstandingBalance(locale: Locale): Money = MoneyConverter.fromMajorAmount(_outstandingBalance, CurrencyUnit.of(locale))
}
