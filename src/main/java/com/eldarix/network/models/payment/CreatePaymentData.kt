/*
 * Payment request body whose charges and transfer tokens are maps keyed by loan id; the secondary
 * constructor builds one-entry maps for a single loan.
 */
package com.eldarix.network.models.payment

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
     * Amount is stored in minor units, so 12.34 in a two-decimal currency becomes 1234; Joda Money
     * throws if it does not fit an Int.
     */
    constructor(
        instrumentId: String,
        loanId: String,
        paymentToken: String,
        paymentAmount: Money,
        screenshot: String?
    ) : this(
        instrumentId,
        hashMapOf(loanId to paymentAmount.amountMinorInt),
        hashMapOf(loanId to paymentToken),
        screenshot
    )
}
