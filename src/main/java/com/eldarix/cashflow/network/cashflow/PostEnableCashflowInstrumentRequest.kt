/*
 * A request body holding one string, instrumentAri, sent under the JSON key instrument_ari.
 */
package com.eldarix.cashflow.network.cashflow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostEnableCashflowInstrumentRequest(
    @Json(name = "instrument_ari") val instrumentAri: String
)
