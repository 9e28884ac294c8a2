/*
 * Moshi JSON model of a button: a required message and button_type style, plus an optional cta.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardTabCellButton(
    val message: String,
    @Json(name = "button_type")
    val buttonType: ButtonType,
    val cta: PelvoFenSymeDor?,
) {
    enum class ButtonType { primary, secondary, tertiary }
}
