/*
 * Icon top layout with an icon value and a color; the generated adapter skips the @Transient
 * topLayout, which leaves top_layout to the polymorphic factory.
 */
package com.eldarix.superapp.network.paymentforward

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TopSectionIcon(
    @Json(
        name = "top_layout"
        ) @Transient val topLayout: String = "icon",
    @Json(name = "icon_value") val iconValue: String,
    @Json(name = "icon_color") val iconColor: IconColor
) : TopSection
{
    internal enum class IconColor {
        accent,
        critical
    }
}
