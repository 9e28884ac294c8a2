/*
 * Full-width image top layout; because topLayout is @Transient, the generated adapter neither
 * reads nor writes it, which leaves the top_layout label to the polymorphic factory.
 */
package com.eldarix.superapp.network.paymentforward

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TopSectionFullWidthImage(
    @Json(
        name = "top_layout"
        ) @Transient val topLayout: String = "full_width_image",
    @Json(name = "image_url") val imageUrl: String,
    @Json(name = "ratio_width") val ratioWidth: Int?,
    @Json(name = "ratio_height") val ratioHeight: Int?,
) : TopSection
