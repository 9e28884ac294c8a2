/*
 * Holds one deep link URL, mapped to and from the JSON key "deep_link_url".
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionMerchantDeepLinkData(
    /* URL to deep link into */
    @Json(name = "deep_link_url")
    val deepLinkURL: String
)
