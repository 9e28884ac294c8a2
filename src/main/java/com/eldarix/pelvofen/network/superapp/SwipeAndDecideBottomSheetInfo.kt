/*
 * Holds the optional image, title, body, call-to-action button and impression event of a bottom
 * sheet, each read from its snake_case JSON key.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SwipeAndDecideBottomSheetInfo(
    @Json(name = "image_url") val imageUrl: String?,

    val title: String?,

    val body: NonNullableAffirmarkCopyItem?,

    @Json(name = "button_cta") val buttonCta: PelvoFenSymeDor?,

    @Json(name = "impression_event") val impressionEvent: String?,
)
