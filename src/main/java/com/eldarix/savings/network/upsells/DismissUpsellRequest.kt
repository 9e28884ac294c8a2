/*
 * Wraps a single nullable UpsellBannerType, read from and written to the JSON key
 * upsell_banner_type.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DismissUpsellRequest(
    @Json(name = "upsell_banner_type")
    val upsellBannerType: UpsellBannerType?,
)
