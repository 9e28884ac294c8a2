/*
 * Models one associated activity as decoded from JSON. The uuid, type, title, amount, currency,
 * and date are required. The description and the card-tab feed copy may be null.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class BackingAssociatedActivity(
  @Json(name = "activity_uuid") val activityUuid: String,
  @Json(name = "activity_type") val activityType: ActivityType,
  @Json(name = "activity_title") val activityTitle: String,
  @Json(name = "activity_description") val activityDescription: String?,
  val amount: Int,
  @Json(name = "currency_code") val currencyCode: String,
  @Json(name = "activity_date") val activityDate: Date,
  @Json(name = "card_tab_transaction_feed_copy")
  val cardTabTransactionFeedCopy: CardTabActivityFeedCopy?
) {
  /**
   * The constants are lower-case with underscores, so if the enum adapter maps by constant name,
   * the activity_type strings in JSON must match them exactly.
   */
  enum class ActivityType { card_transaction, ach_transfer, refund, bnpl_loan, adjustment }
}
