/*
 * Holds two optional takeover popups, one for acquisition and one for activation, read from
 * snake_case JSON keys.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FullScreenTakeoverResponse(
    @Json(name = "acquisition_copy") val acquisitionCopy: FullScreenTakeoverPopup?,
    @Json(name = "activation_copy") val activationCopy: FullScreenTakeoverPopup?,
)
