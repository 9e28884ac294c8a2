/*
 * Holds an offer's name and pill text, both required when decoded.
 */
package com.eldarix.loans.network.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ActiveLoanOfferSummary(
    @Json(name = "offer_name")
    val offerName: String,
    @Json(name = "pill_copy")
    val pillCopy: String
)
