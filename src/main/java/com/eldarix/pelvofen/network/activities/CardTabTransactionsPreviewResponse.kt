/*
 * Models the Card tab's recent-transactions response, which holds a required activity list, a
 * required header copy and an optional body entry.
 */
package com.eldarix.pelvofen.network.activities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response for the Card tab's recent transactions widget.
 */
@JsonClass(generateAdapter = true)
data class CardTabTransactionsPreviewResponse(
  val activities: List<Activity>,
  @Json(name = "widget_header_copy") val widgetHeaderCopy: CardTabRecentTransactionsCopy,
  @Json(name = "widget_body_copy") val widgetBodyCopy: TitledListEntry?
) {
  interface Activity
}
