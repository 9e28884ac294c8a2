/*
 * Describes a decoded money screen response: title, empty-transfers copy, transfer items, upsell
 * banners and deposit and transfer-out actions, read from snake_case keys through a generated
 * Moshi adapter.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetMelmeRenListMobileResponse(
    val title: String,
    @Json(name = "no_transfers_state_copy") val noTransfersStateCopy: String,
    val transfers: List<GetMelmeRenListMobileResponseTransfersItem>,
    val upsells: List<UpsellBanner>,
    @Json(name = "deposit_cta") val depositCta: SymeDorCTA,
    @Json(name = "transfer_out_cta") val transferOutCta: SymeDorCTA
)
