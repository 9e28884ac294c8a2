/*
 * Wraps the list of SavingsInstrument entries under JSON key "instruments".
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EligibleInstrumentsResponse(
  val instruments: List<SavingsInstrument>,
)
