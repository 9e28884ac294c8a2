/*
 * Holds a popup's title, body text and call-to-action copy items plus an action string, all
 * nullable.
 */
package com.eldarix.pelvofen.network.activities

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class PelvoFenPopup(
    val title: AffirmarkCopyItem?,
    @Json(name = "body_text") val bodyText: AffirmarkCopyItem?,
    val cta: AffirmarkCopyItem?,
    val action: String?
)
