/*
 * Models one ACH transfer activity read from JSON; snake_case keys map to the properties, and the
 * transient activityType is never read or written, so it keeps its ach_transfer default.
 */
package com.eldarix.pelvofen.network.loansv2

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
  val uuid: String
) : ActivitiesList {
  enum class ActivityType {
    ach_transfer
  }
}
