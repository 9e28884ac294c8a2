/*
 * Carries an instrument id and the next autopay date, both required, under snake case JSON names.
 */
package com.eldarix.network.models.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class FlexibleAutopayRequest(
    @Json(name = "instrument_id") val instrumentId: String,
    @Json(name = "next_autopay_date") val nextAutopayDate: Date
)
