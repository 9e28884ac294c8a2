/*
 * Holds a badge's optional category and icon URL, with icon_url mapped to iconUrl.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BadgeOverlay(
    val category: Category?,
    @Json(name = "icon_url") val iconUrl: String?
) {
    enum class Category {
        POS_INTEGRATED
    }
}
