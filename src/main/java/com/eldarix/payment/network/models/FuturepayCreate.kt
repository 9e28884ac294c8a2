/*
 * Request body for creating a future payment; evidence may be null but must still be passed, as it
 * has no default.
 */
package com.eldarix.payment.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FuturepayCreate(
    val evidence: String?,
    @Json(name = "loan_id") val loanId: String,
    @Json(name = "instrument_id") val instrumentId: String,
    val amount: Int,
    @Json(name = "payment_date") val paymentDate: String
)
