/*
 * Holds one related transaction read from JSON, with snake_case keys mapped through @Json names.
 * Every property is nullable, so any key may be absent or null without failing the parse.
 */
package com.eldarix.savings.v2.network.consumer_savings

import java.util.Date
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RelatedTransaction(
    @Json(name = "activity_uuid") val activityUuid: String?,
    @Json(name = "activity_type") val activityType: String?,
    @Json(name = "activity_title") val activityTitle: String?,
    val amount: Int?,
    @Json(name = "currency_code") val currencyCode: String?,
    @Json(name = "activity_date") val activityDate: Date?,
    @Json(name = "card_tab_transaction_feed_copy") val cardTabTransactionFeedCopy: CardFeedCopy?
)
