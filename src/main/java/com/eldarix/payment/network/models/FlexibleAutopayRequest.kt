package com.eldarix.payment.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Request body for flexible autopay
 */
@JsonClass(generateAdapter = true)
data class FlexibleAutopayRequest(
    @Json(name = "instrument_id")
    val instrumentId: String,

    @Json(name = "next_autopay_date")
    val nextAutopayDate: Date
)
