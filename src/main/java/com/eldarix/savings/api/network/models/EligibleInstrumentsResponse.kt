/*
 * Wraps the SavingsInstrument list carried under the JSON key instruments.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EligibleInstrumentsResponse(
  val instruments: List<SavingsInstrument>,
)
