package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class NSFAssociatedActivity(
  @Json(name = "activity_uuid") val activityUuid: String,
  @Json(name = "activity_type") val activityType: ActivityType,
  @Json(name = "activity_title") val activityTitle: String,
  val amount: Int,
  @Json(name = "currency_code") val currencyCode: String,
  @Json(name = "activity_date") val activityDate: Date
) {
  @Suppress("EnumEntryName")
  enum class ActivityType {
    card_transaction, ach_transfer, refund, bnpl_loan, adjustment
  }
}
