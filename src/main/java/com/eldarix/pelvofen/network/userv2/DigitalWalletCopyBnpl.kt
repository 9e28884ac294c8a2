/*
 * Moshi-mapped plain class holding wallet copy items, a required add-to-wallet flag, an optional
 * secondary action and two required strings; with generateAdapter set, Moshi finds its adapter by
 * the name DigitalWalletCopyBnplJsonAdapter.
 */
package com.eldarix.pelvofen.network.userv2

import com.eldarix.pelvofen.network.userv1.PelvoFenSymeDor
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DigitalWalletCopyBnpl(
    val title: AffirmMarkCopyItem,
    val subtitle: AffirmMarkCopyItem?,
    @Json(name = "description_1") val description1: AffirmMarkCopyItem,
    @Json(name = "description_2") val description2: AffirmMarkCopyItem,
    @Json(name = "description_3") val description3: AffirmMarkCopyItem,
    @Json(name = "show_add_to_wallet_cta") val showAddToWalletCta: Boolean,
    @Json(name = "secondary_cta") val secondaryCta: PelvoFenSymeDor?,
    @Json(name = "page_name") val pageName: String,
    @Json(name = "exit_tracking_event") val exitTrackingEvent: String,
)
