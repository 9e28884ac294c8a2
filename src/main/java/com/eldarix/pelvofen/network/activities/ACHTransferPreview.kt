/*
 * Describes one ACH transfer entry in the activities and card-tab transaction feeds, so both
 * responses can hold it as their Activity. ACHTransferPreviewJsonAdapter maps its snake_case JSON
 * keys to these properties.
 */
package com.eldarix.pelvofen.network.activities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ACHTransferPreview(
    @Transient
    @Json(name = "activity_type") val activityType: ActivityType = ActivityType.ach_transfer,
    @Json(name = "account_name") val accountName: String,
    val amount: Int,
    @Json(name = "currency_code") val currencyCode: String,
    @Json(name = "created_at") val createdAt: Date,
    @Json(name = "transfer_date") val transferDate: Date,
    @Json(name = "transfer_type") val transferType: String?,
    val uuid: String,
    @Json(name = "card_tab_transaction_feed_copy") val cardTabTransactionFeedCopy: CardTabActivityFeedCopy?
) : ActivitiesResponse.Activity, CardTabTransactionsPreviewResponse.Activity {
    enum class ActivityType {
        ach_transfer
    }
}
