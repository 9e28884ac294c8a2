/*
 * Models one ACH transfer entry of an activities list, mapping snake_case JSON keys onto
 * properties; only transferType and cardTabTransactionFeedCopy may be null.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ACHTransferPreview(
    @Transient @Json(name = "activity_type") val activityType: ActivityType = ActivityType.ach_transfer,
    @Json(name = "account_name") val accountName: String,
    val amount: Int,
    @Json(name = "currency_code") val currencyCode: String,
    @Json(name = "created_at") val createdAt: Date,
    @Json(name = "transfer_date") val transferDate: Date,
    @Json(name = "transfer_type") val transferType: String?,
    val uuid: String,
    @Json(name = "card_tab_transaction_feed_copy") val cardTabTransactionFeedCopy: CardTabActivityFeedCopy?
) : ActivitiesList {
    enum class ActivityType {
        ach_transfer
    }
}
