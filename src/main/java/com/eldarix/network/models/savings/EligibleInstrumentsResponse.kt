/*
 * Holds the list of savings instruments decoded from the JSON key instruments.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EligibleInstrumentsResponse(val instruments: List<SavingsInstrument>)
