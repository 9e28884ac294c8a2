/*
 * Holds the instrument list read from a JSON object's instruments field.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EligibleInstrumentsResponse(
    val instruments: List<InstrumentWithLimit>
)
