/*
 * Holds the four optional text items of the lock card popup; cancelCta is read from the JSON key
 * cancel_cta.
 */
package com.eldarix.pelvofen.network.templates

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LockCardPopupCopy(
    val title: AffirmMarkCopyItem?,
    val description: AffirmMarkCopyItem?,
    val cta: AffirmMarkCopyItem?,
    @Json(name = "cancel_cta") val cancelCta: AffirmMarkCopyItem?
)
