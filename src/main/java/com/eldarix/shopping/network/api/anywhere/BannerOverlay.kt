/*
 * Holds a banner's optional category, text, icon URL and offer ari, read from the JSON names
 * icon_url and offer_ari.
 */
package com.eldarix.shopping.network.api.anywhere

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerOverlay(
    val category: Category?,
    val text: AffirmCopy?,
    @Json(name = "icon_url") val iconUrl: String?,
    @Json(name = "offer_ari") val offerAri: String?
) {
    enum class Category {
        FINANCING
    }
}
