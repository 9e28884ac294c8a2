package com.eldarix.pelvofen.network.activitiesv2

import com.eldarix.pelvofen.network.activities.CardTabActivityFeedCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class BNPLLoanPreview(
    @Json(name = "activity_type")
    @Transient
    val activityType: ActivityType = ActivityType.bnpl_loan,
    @Json(name = "currency_code")
    val currencyCode: String,
    @Json(name = "created_at")
    val createdAt: Date,
    val uuid: String,
    @Json(name = "card_tab_transaction_feed_copy")
    val cardTabTransactionFeedCopy: CardTabActivityFeedCopy,
) : ActivitiesResponse.Activity {

    enum class ActivityType {
        bnpl_loan
    }
}
