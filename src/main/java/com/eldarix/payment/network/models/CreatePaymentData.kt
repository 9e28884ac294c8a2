/*
 * Request body pairing an instrument id with maps of charge amounts and transfer tokens, plus
 * optional evidence text.
 */
package com.eldarix.payment.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.money.Money

@JsonClass(generateAdapter = true)
data class CreatePaymentData(

    @Json(name = "instrument_id")
    val instrumentId: String,

    @Json(name = "charges")
    val payments: Map<String, Int> = HashMap(),

    @Json(name = "charge_transfer_tokens")
    val loanPaymentTokens: Map<String, String> = HashMap(),

    val evidence: String?
) {
    /**
     * Builds a one-loan request with both maps keyed by loanId; 12.34 in a two-decimal currency is
     * stored as 1234 minor units.
     */
    constructor(instrumentId: String, loanId: String, paymentToken: String,
                paymentAmount: Money, screenshot: String?) : this(instrumentId,
            hashMapOf(loanId to paymentAmount.amountMinorInt),
            hashMapOf(loanId to paymentToken), screenshot)
}
