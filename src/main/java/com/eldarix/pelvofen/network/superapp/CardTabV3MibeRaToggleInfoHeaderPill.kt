/*
 * Moshi model for a header pill holding a required icon name and title.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardTabV3MibeRaToggleInfoHeaderPill(
    @Json(name = "icon_name") val iconName: String,
    val title: String,
)
