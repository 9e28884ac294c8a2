/*
 * Wraps the optional education details, mapped from the JSON key better_bnpl_edu_details.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BetterBNPLEduResponse(
    @Json(name = "better_bnpl_edu_details")
    val betterBnplEduDetails: BetterBNPLEduDetails?,
)
