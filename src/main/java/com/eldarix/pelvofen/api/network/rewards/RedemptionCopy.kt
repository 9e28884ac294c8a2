/*
 * Holds redemption copy items and two PelvoFenSymeDor values, each read from a snake_case JSON key
 * except heading. No property is nullable or has a default, so the adapter fails when any key is
 * missing or null.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedemptionCopy(
    val heading: AffirmarkCopyItem,
    @Json(name = "toggle_off_text") val toggleOffText: AffirmarkCopyItem,
    @Json(name = "toggle_on_available_text") val toggleOnAvailableText: AffirmarkCopyItem,
    @Json(name = "toggle_on_how_to_text") val toggleOnHowToText: AffirmarkCopyItem,
    @Json(name = "toggle_on_validation_error_text")
    val toggleOnValidationErrorText: AffirmarkCopyItem,
    @Json(name = "redeem_cta") val redeemCta: PelvoFenSymeDor,
    @Json(name = "popup_heading") val popupHeading: AffirmarkCopyItem,
    @Json(name = "popup_body") val popupBody: AffirmarkCopyItem,
    @Json(name = "popup_cta") val popupCta: PelvoFenSymeDor,
)
