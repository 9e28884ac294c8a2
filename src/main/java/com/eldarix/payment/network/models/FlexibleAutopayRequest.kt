package com.eldarix.payment.network.models

import moshi.Json
import moshi.JsonClass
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
