/*
 * Pairs an optional banner overlay with an optional badge overlay.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OverlayContext(
    val banner: BannerOverlay?,
    val badge: BadgeOverlay?,
)
