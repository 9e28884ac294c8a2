/*
 * Holds the JSON data for scheduling a payment of an amount on a given date from an instrument,
 * with payment_authorization defaulting when omitted.
 */
package com.eldarix.network.models.loan

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class LineSchedulePaymentData(
    @Json(name = "instrument_ari") val instrumentAri: String,
    @Json(name = "payment_amount") val amount: Int,
    @Json(name = "payment_date") val date: Date,
    @Json(name = "payment_authorization") val authorization: String = "mobile_payment"
)
