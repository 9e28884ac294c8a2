/*
 * Holds one loan activity of the card tab transactions preview, which Moshi maps from snake_case
 * JSON keys onto these properties.
 */
package com.eldarix.pelvofen.network.activities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
public data class BNPLLoanPreview(
  @Json(name = "activity_type") @Transient
  public val activityType: ActivityType = ActivityType.bnpl_loan,
  @Json(name = "currency_code")
  public val currencyCode: String,
  @Json(name = "created_at")
  public val createdAt: Date,
  public val uuid: String,
  @Json(name = "card_tab_transaction_feed_copy")
  public val cardTabTransactionFeedCopy: CardTabActivityFeedCopy,
) : CardTabTransactionsPreviewResponse.Activity {
  /**
   * This is the only value activityType can take; the generated adapter neither reads nor writes
   * that transient property.
   */
  public enum class ActivityType {
    bnpl_loan,
    ;
  }
}
