/*
 * Holds the lock-card popup copy items, all nullable; cancelCta maps to the JSON key cancel_cta.
 */
package com.eldarix.pelvofen.network.templatesv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LockCardPopupCopy(
    val title: AffirmMarkCopyItem?,
    val description: AffirmMarkCopyItem?,
    val cta: AffirmMarkCopyItem?,
    @Json(name = "cancel_cta") val cancelCta: AffirmMarkCopyItem?
)
