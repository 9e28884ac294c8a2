/*
 * Moshi model for a BNPL-unavailable toggle info block. Title, description items and tracking
 * event are required, while the header pill, cta and cta action may be null.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardTabV3MibeRaToggleInfoBNPLUnavailable(
    @Json(name = "header_pill") val headerPill: CardTabV3MibeRaToggleInfoHeaderPill?,
    val title: String,
    @Json(name = "description_items") val descriptionItems: List<String>,
    val cta: AffirmarkCopyItem?,
    @Json(name = "cta_action") val ctaAction: PelvoFenSymeDor?,
    @Json(name = "tracking_event") val trackingEvent: String,
)
