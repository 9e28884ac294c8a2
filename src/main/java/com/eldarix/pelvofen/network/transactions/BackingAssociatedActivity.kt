package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import java.util.Date

/**
 * activityDescription is the only nullable property. Every other key must be present and non-null
 * for the adapter to build one.
 */
@JsonClass(generateAdapter = true)
public data class BackingAssociatedActivity(
  @Json(name = "activity_uuid")
  public val activityUuid: String,
  /** Activity type */
  @Json(name = "activity_type")
  public val activityType: ActivityType,
  /** Activity title */
  @Json(name = "activity_title")
  public val activityTitle: String,
  /** Optional activity description */
  @Json(name = "activity_description")
  public val activityDescription: String?,
  /** Activity amount */
  public val amount: Int,
  /** Currency code for the amount */
  @Json(name = "currency_code")
  public val currencyCode: String,
  /** Date of the activity */
  @Json(name = "activity_date")
  public val activityDate: Date,
) {
  /**
   * The constants carry no Json, so renaming one changes the JSON string it stands for.
   */
  public enum class ActivityType {
    card_transaction,
    ach_transfer,
    refund,
    bnpl_loan,
    adjustment,
  }
}
