/*
 * Holds a drawer payload that Moshi reads from JSON; every field may be null, and identifier is
 * one of two fixed cases.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BetterBNPLMagicMomentDrawer(
    val logo: String?,
    val title: NonNullableAffirmarkCopyItem?,
    val description: NonNullableAffirmarkCopyItem?,
    val cta: PelvoFenSymeDor?,
    val badge: AffirmarkCopyItem?,
    val identifier: Identifier?,
) {
    enum class Identifier {
        first_tab_visit,
        first_unlock,
    }
}
