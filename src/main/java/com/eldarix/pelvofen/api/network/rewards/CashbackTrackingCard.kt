/*
 * Moshi model of a JSON object with required title and description and an optional integer
 * current_purchases.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CashbackTrackingCard(
  public val title: AffirmarkCopyItem,
  public val description: AffirmarkCopyItem,
  @Json(name = "current_purchases")
  public val currentPurchases: Int?,
)
