/*
 * Holds the polling underwriting result: a single required FlowInstrumentApplication read from the
 * JSON key instrument_application.
 */
package com.eldarix.checkout.api.network.models

import com.eldarix.checkout.api.network.models.terms.FlowInstrumentApplication
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PollingUnderwritingResponse(
    @Json(name = "instrument_application") val instrumentApplication: FlowInstrumentApplication
)
