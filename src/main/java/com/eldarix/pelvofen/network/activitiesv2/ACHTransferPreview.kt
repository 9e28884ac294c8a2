/*
 * Holds one ACH transfer entry of an activities response and is read and written through a
 * Moshi-generated adapter that maps the @Json snake_case keys to these properties. Only
 * transferType and cardTabTransactionFeedCopy may be null.
 */
package com.eldarix.pelvofen.network.activitiesv2

import com.eldarix.pelvofen.network.activities.CardTabActivityFeedCopy
import java.util.Date
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ACHTransferPreview(
  @Transient
  @Json(name = "activity_type")
  val activityType: ActivityType = ActivityType.ach_transfer,
  @Json(name = "account_name")
  val accountName: String,
  val amount: Int,
  @Json(name = "currency_code")
  val currencyCode: String,
  @Json(name = "created_at")
  val createdAt: Date,
  @Json(name = "transfer_date")
  val transferDate: Date,
  @Json(name = "transfer_type")
  val transferType: String?,
  val uuid: String,
  @Json(name = "card_tab_transaction_feed_copy")
  val cardTabTransactionFeedCopy: CardTabActivityFeedCopy?,
) : ActivitiesResponse.Activity {

  enum class ActivityType { ach_transfer }
}
