/*
 * Moshi data model of a JSON object in which heading and how_to_text must be present and non-null,
 * the other four keys may be absent or null, and @Json maps snake_case keys to properties.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AvailableBannerCopy(
  public val heading: AffirmarkCopyItem,
  @Json(name = "pending_credit_amount")
  public val pendingCreditAmount: AffirmarkCopyItem?,
  @Json(name = "pending_info_popup")
  public val pendingInfoPopup: PendingInfoPopup?,
  @Json(name = "how_to_text")
  public val howToText: AffirmarkCopyItem,
  @Json(name = "expiry_warning")
  public val expiryWarning: AffirmarkCopyItem?,
  @Json(name = "credits_cta")
  public val creditsCta: PelvoFenSymeDor?,
)
