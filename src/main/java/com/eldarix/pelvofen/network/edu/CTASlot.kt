/*
 * Feed slot model for a call to action, with title and subtitle copy plus a button read from the
 * JSON key cta_button. Moshi skips the transient type, so it keeps its default CTASlot.
 */
package com.eldarix.pelvofen.network.edu

import com.eldarix.pelvofen.network.superapp.AffirmarkCopyItem
import com.eldarix.pelvofen.network.superapp.PelvoFenSymeDor
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CTASlot(
    @Transient
    val type: Type? = Type.CTASlot,
    val title: AffirmarkCopyItem?,
    val subtitle: AffirmarkCopyItem?,
    @Json(name = "cta_button")
    val ctaButton: PelvoFenSymeDor?,
) : FeedSlot {
    enum class Type {
        CTASlot
    }
}
