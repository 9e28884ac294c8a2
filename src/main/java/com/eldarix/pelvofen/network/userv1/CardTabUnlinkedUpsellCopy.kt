/*
 * Holds an upsell's optional title, body text and call-to-action, read from the JSON keys title,
 * body_text and cta.
 */
package com.eldarix.pelvofen.network.userv1

import com.eldarix.pelvofen.network.superapp.NonNullableAffirmarkCopyItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardTabUnlinkedUpsellCopy(
    val title: NonNullableAffirmarkCopyItem?,
    @Json(name = "body_text")
    val bodyText: NonNullableAffirmarkCopyItem?,
    val cta: PelvoFenSymeDor?,
)
