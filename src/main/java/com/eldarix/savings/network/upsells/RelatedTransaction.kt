/*
 * Describes a related transaction decoded from JSON, mapping snake_case keys onto camelCase
 * properties; every field is nullable, so an absent key yields null instead of a decoding failure.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = true)
data class RelatedTransaction(
    @Json(name = "activity_uuid")
    val activityUuid: String?,
    @Json(name = "activity_type")
    val activityType: String?,
    @Json(name = "activity_title")
    val activityTitle: String?,
    val amount: Int?,
    @Json(name = "currency_code")
    val currencyCode: String?,
    @Json(name = "activity_date")
    val activityDate: Date?,
    @Json(name = "card_tab_transaction_feed_copy")
    val cardTabTransactionFeedCopy: CardFeedCopy?,
)
