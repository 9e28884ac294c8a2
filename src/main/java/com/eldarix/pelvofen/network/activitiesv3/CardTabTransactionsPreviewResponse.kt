/*
 * Holds the decoded preview response: activities and widget_header_copy must be present and
 * non-null, widget_body_copy may be null, and is_user_wallet_eligible may be left out, in which
 * case it defaults to null.
 */
package com.eldarix.pelvofen.network.activitiesv3

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.eldarix.pelvofen.network.activities.CardTabRecentTransactionsCopy
import com.eldarix.pelvofen.network.activities.TitledListEntry

@JsonClass(generateAdapter = true)
data class CardTabTransactionsPreviewResponse(
  /**
   * List of activity entries
   */
  val activities: List<Activity>,

  @Json(name = "widget_header_copy")
  val widgetHeaderCopy: CardTabRecentTransactionsCopy,

  @Json(name = "widget_body_copy")
  val widgetBodyCopy: TitledListEntry?,

  @Json(name = "is_user_wallet_eligible")
  val isUserWalletEligible: Boolean? = null,
)
