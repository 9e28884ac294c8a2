/*
 * Moshi-parsed model holding an integer amount, a remaining amount and a list of approved loan
 * type strings. Both integers are exposed as USD Money values, recomputed through toCurrencyUnit
 * on every read.
 */
package com.eldarix.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.money.CurrencyUnit
import org.joda.money.Money
import app.money.toCurrencyUnit

@JsonClass(generateAdapter = true)
data class Jaldelin(
    @Json(name = "amount") val amount: Int,
    @Json(name = "remaining_amount") val remainingAmount: Int,
    @Json(name = "approved_loan_types") val approvedLoanTypes: List<String>
) {
  val jaldelinAmount: Money
    get() = toCurrencyUnit(CurrencyUnit.USD, amount)

  val remainingJaldelinAmount: Money
    get() = toCurrencyUnit(CurrencyUnit.USD, remainingAmount)

}
