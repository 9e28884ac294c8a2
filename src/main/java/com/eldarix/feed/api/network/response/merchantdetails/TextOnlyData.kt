/*
 * Model wrapping a single required body text value read from the body_text key.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TextOnlyData(
    @Json(name = "body_text")
    val bodyText: MerchantDataV2.BodyTextData
)
