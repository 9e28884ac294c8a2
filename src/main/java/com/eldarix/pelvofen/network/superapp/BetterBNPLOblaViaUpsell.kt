/*
 * Upsell payload carrying nullable title and description copy items, read through Moshi.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BetterBNPLOblaViaUpsell(
    val title: AffirmarkCopyItem?,
    val description: AffirmarkCopyItem?,
)
