/*
 * Holds two amounts as raw floats and turns each into Joda Money in the currency of a caller-given
 * locale, since the data itself carries no currency field.
 */
package com.eldarix.network.models.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale
import org.joda.money.CurrencyUnit
import org.joda.money.Money
import app.money.toCurrencyUnitMoney

@JsonClass(generateAdapter = true)
data class Eligibility(
    @Json(name = "interest_saved") val _interestSaved: Float,
    @Json(name = "outstanding_balance") val _outstandingBalance: Float
) {
  fun interestSaved(locale: Locale): Money = _interestSaved.toCurrencyUnitMoney(CurrencyUnit.of(locale))

  fun outstandingBalance(locale: Locale): Money = _outstandingBalance.toCurrencyUnitMoney(CurrencyUnit.of(locale))
}
