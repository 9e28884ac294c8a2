/*
 * Models an instrument application returned by the checkout API, with its amount, deposit,
 * decision, id and loan terms; the currency falls back to USD when it is absent.
 */
package com.eldarix.checkout.api.network.models.terms

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.checkout.network.response.LoanTermsResponse.DecisionType
import org.joda.money.CurrencyUnit

@JsonClass(generateAdapter = true)
data class FlowInstrumentApplication(
    @Json(name = "amount")
    val _amount: Int,
    val currency: String? = null,
    val decision: DecisionType,
    @Json(name = "deposit_amount")
    val depositAmount: Int = 0,
    val id: String,
    @Json(name = "terms")
    val loanTerms: List<FlowLoanTerm> = listOf()
) {

  /**
   * This is computed once, on first access, so an unrecognised currency code makes CurrencyUnit.of
   * throw at that point.
   */
  val currencyUnit: CurrencyUnit by lazy {
    if (currency != null) {
      CurrencyUnit.of(currency)
    } else { // default to USD
      CurrencyUnit.USD
    }
  }
}
