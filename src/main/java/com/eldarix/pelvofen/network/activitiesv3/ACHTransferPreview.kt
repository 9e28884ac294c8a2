package com.eldarix.pelvofen.network.activitiesv3

import com.eldarix.pelvofen.network.activities.CardTabActivityFeedCopy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * [Activity] data model representing an ACH transfer.
 *
 * @param accountName The account name.
 * @param currencyCode The currency code.
 * @param createdAt The activity time.
 * @param transferDate The transfer date.
 * @param transferType The transfer type.
 * @param uuid The UUID of the transfer.
 */
@JsonClass(generateAdapter = true)
public data class ACHTransferPreview public constructor(
  @Transient
  @Json(name = "activity_type")
  public val activityType: ActivityType = ActivityType.ach_transfer,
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
) : Activity
