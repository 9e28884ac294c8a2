/*
 * Wire model for a merchant's credit clarity details: the id and logging data are required, while
 * the three texts and rewards may be absent or null.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantCreditClarityInfo(
    @Json(name = "credit_clarity_id")
    val creditClarityID: String,
    @Json(name = "offer_text")
    val offerText: String? = null,
    @Json(name = "secondary_offer_text")
    val secondaryOfferText: String? = null,
    @Json(name = "jaldelin_text")
    val jaldelinText: String? = null,
    @Json(name = "logging_data")
    val loggingData: String,
    @Json(name = "rewards")
    val rewards: EditorialRewards? = null
)
