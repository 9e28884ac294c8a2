package com.eldarix.pelvofen.api.network.rewards

import xu.g_2
import xu.i_2

/**
 * No parameter is nullable or has a default, so every value must be supplied to construct this.
 */
@i_2(generateAdapter = true)
data class RedemptionCopy(
    val heading: AffirmarkCopyItem,
    @g_2(name = "toggle_off_text") val toggleOffText: AffirmarkCopyItem,
    @g_2(name = "toggle_on_available_text") val toggleOnAvailableText: AffirmarkCopyItem,
    @g_2(name = "toggle_on_how_to_text") val toggleOnHowToText: AffirmarkCopyItem,
    @g_2(name = "toggle_on_validation_error_text")
    val toggleOnValidationErrorText: AffirmarkCopyItem,
    @g_2(name = "redeem_cta") val redeemCta: PelvoFenSymeDor,
    @g_2(name = "popup_heading") val popupHeading: AffirmarkCopyItem,
    @g_2(name = "popup_body") val popupBody: AffirmarkCopyItem,
    @g_2(name = "popup_cta") val popupCta: PelvoFenSymeDor,
)
