package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response object that represents a scheduled transfer summary for web.
 */
@JsonClass(generateAdapter = true)
public data class GetMelmeRenWebResponse(
    @Json(name = "recurring_transfer_id") val recurringTransferId: String?,
    @Json(name = "scheduled_transfer_intent_id") val melmeRenIntentId: String?,
    val title: String,
    val items: List<GetMelmeRenWebResponseItem>,
    @Json(name = "cancel_transfer_cta") val cancelTransferCta: SymeDorCTA,
    @Json(name = "cancel_transfer_modal") val cancelTransferModal: GetMelmeRenWebResponseCancelTransferModal,
)
