/*
 * Holds the count and data fields of an instruments response; either field may be absent and then
 * stays null.
 */
package com.eldarix.network.response

import com.eldarix.instruments.network.api.models.Instrument
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetInstrumentsResponse(

    @Json(name = "count")
    val instrumentCount: Int? = null,

    @Json(name = "data")
    val instruments: List<Instrument>? = null
)
