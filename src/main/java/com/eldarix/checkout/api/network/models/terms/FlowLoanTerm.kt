/*
 * Holds one loan offer's terms as decoded from JSON: the APR as display text, amounts, counts and
 * periods as Ints, dates, the installment and disclosure lists, and an optional currency code that
 * is turned into a money unit only when first read.
 */
package com.eldarix.checkout.api.network.models.terms

import java.util.Date
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.money.CurrencyUnit

@JsonClass(generateAdapter = true)
data class FlowLoanTerm(
    @Json(name = "apr") val aprDisplay: String,
    val created: Date,
    val currency: String? = null,
    val disclosures: List<Disclosure>,
    @Json(name = "financed_amount") val _financedAmount: Int,
    @Json(name = "first_payment_date") val firstPaymentDueDate: Date,
    val id: String,
    @Json(name = "installment_count") val installmentCount: Int,
    val installments: List<Installment>,
    @Json(name = "interest_amount") val _interestAmount: Int,
    @Json(name = "offer_expiration") val offerExpiration: Int? = null,
    @Json(name = "payment_grace_period") val paymentGracePeriod: Int? = null,
    @Json(name = "payment_total") val paymentTotal: Int
) {

    // Falls back to USD when no currency code is given.
    val currencyUnit by lazy {
        // Computed once, on first read. CurrencyUnit.of throws for a code it does not recognise,
        // so a bad currency string fails here rather than when the JSON is decoded.
        currency?.let { CurrencyUnit.of(it) } ?: CurrencyUnit.USD
    }
}
