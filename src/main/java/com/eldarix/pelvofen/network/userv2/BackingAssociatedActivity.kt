/*
 * Holds one activity entry, with snake_case JSON names mapped onto camelCase properties; the
 * description and the feed copy may be null, and the other six fields are required.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class BackingAssociatedActivity(
  @Json(name = "activity_uuid")

  val activityUuid: String,
  @Json(name = "activity_type")

  val activityType: ActivityType,
  @Json(name = "activity_title")

  val activityTitle: String,
  @Json(name = "activity_description")

  val activityDescription: String?,
  val amount: Int,
  @Json(name = "currency_code")

  val currencyCode: String,
  @Json(name = "activity_date")

  val activityDate: Date,
  @Json(name = "card_tab_transaction_feed_copy")

  val cardTabTransactionFeedCopy: CardTabActivityFeedCopy?
) {
  /**
   * The constants keep the lowercase spelling that appears as the JSON value.
   */
  enum class ActivityType {
    card_transaction,

    ach_transfer,

    refund,

    bnpl_loan,

    adjustment
  }
}
