/*
 * Models a Moshi-decoded response whose two snake_case-keyed transfer ids may be null, while the
 * title, item list, cancel call-to-action and cancel modal are required.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetMelmeRenMobileResponse(

    @Json(name = "recurring_transfer_id")
    val recurringTransferId: String?,

    @Json(name = "scheduled_transfer_intent_id")
    val melmeRenIntentId: String?,

    val title: String,

    val items: List<GetMelmeRenMobileResponseItem>,

    @Json(name = "cancel_transfer_cta")
    val cancelTransferCta: SymeDorCTA,

    @Json(name = "cancel_transfer_modal")
    val cancelTransferModal: GetMelmeRenMobileResponseCancelTransferModal
)
