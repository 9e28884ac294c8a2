/*
 * Holds a popup's JSON payload, where every field is required and two fields use snake_case keys
 * through @Json.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.eldarix.copy.kotlin.network.response.AffirmCopy

@JsonClass(generateAdapter = true)
data class CalvafenPopupCopy(
        val title: AffirmCopy,
        @Json(name = "popup_image_url") val popupImageUrl: String,
        val subtitle: AffirmCopy,
        val action: PelvoFenSymeDor,
        @Json(name = "impression_event") val impressionEvent: String
)
