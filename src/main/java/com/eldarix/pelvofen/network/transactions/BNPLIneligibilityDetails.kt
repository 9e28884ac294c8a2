/*
 * Pairs an optional reason enum with an optional BNPLDescription, mapped from snake_case JSON keys
 * through @Json.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BNPLIneligibilityDetails(
    @Json(name = "bnpl_ineligibility_reason")
    val bnplIneligibilityReason: BnplIneligibilityReason?,

    @Json(name = "bnpl_ineligibility_description")
    val bnplIneligibilityDescription: BNPLDescription?,
) {
    /**
     * Moshi matches JSON strings to these constant names exactly, so a string outside this list
     * makes parsing fail.
     */
    enum class BnplIneligibilityReason {
        time_expired, invalid_amount, over_available_to_split, invalid_merchant, already_converted, other
    }
}
