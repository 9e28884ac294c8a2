/*
 * Holds the interest-saved and outstanding-balance figures as raw floats from JSON and turns
 * either into Money only when asked, taking the currency from the given locale.
 */
package com.eldarix.payment.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.money.CurrencyUnit
import org.joda.money.Money
import java.util.Locale
import app.money.toCurrencyUnitMoney

@JsonClass(generateAdapter = true)
data class Eligibility(
    @Json(name = "interest_saved") val _interestSaved: Float,
    @Json(name = "outstanding_balance") val _outstandingBalance: Float
) {
    fun interestSaved(locale: Locale): Money = _interestSaved.toCurrencyUnitMoney(CurrencyUnit.of(locale))
    fun outstandingBalance(locale: Locale): Money = _outstandingBalance.toCurrencyUnitMoney(CurrencyUnit.of(locale))
}
