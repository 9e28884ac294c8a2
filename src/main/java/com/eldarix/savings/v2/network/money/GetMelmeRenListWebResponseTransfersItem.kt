/*
 * Web-side transfer entry whose optional ids may be null while title, type, date and frequency are
 * required.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetMelmeRenListWebResponseTransfersItem(

    val title: String,
    @Json(name = "recurring_transfer_id") val recurringTransferId: String?,
    @Json(name = "scheduled_transfer_intent_id") val melmeRenIntentId: String?,
    @Json(name = "transfer_type") val transferType: TransferType,
    @Json(name = "scheduled_date") val scheduledDate: String,
    val frequency: String,
) {

    /**
     * The two constants that transfer_type values map onto.
     */
    enum class TransferType {
        DEPOSIT, TRANSFER_OUT,
    }
}
