package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only recurringTransferId and melmeRenIntentId may be null or absent. scheduledDate is
 * kept as a raw string, not parsed.
 */
@JsonClass(generateAdapter = true)
public data class GetMelmeRenListMobileResponseTransfersItem(
    val title: String,
    @Json(name = "recurring_transfer_id")
    val recurringTransferId: String?,
    @Json(name = "scheduled_transfer_intent_id")
    val melmeRenIntentId: String?,
    @Json(name = "transfer_type")
    val transferType: TransferType,
    @Json(name = "scheduled_date")
    val scheduledDate: String,
    val frequency: String,
) {
    /**
     * Moshi matches these constant names exactly, so any other transfer_type value fails the whole
     * decode.
     */
    public enum class TransferType {
        DEPOSIT,
        TRANSFER_OUT,
    }
}
