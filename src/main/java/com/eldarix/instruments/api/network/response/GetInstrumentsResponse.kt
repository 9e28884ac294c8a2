/*
 * Maps JSON count to instrumentCount and data to the instrument list; both stay null when absent.
 */
package com.eldarix.instruments.api.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.instruments.network.api.models.Instrument

@JsonClass(
  generateAdapter = true
)
data class GetInstrumentsResponse(
  @Json(name = "count") val instrumentCount: Int? = null,
  @Json(name = "data") val instruments: List<Instrument>? = null
)
