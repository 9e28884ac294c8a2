package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A CTA item to display
 */
@JsonClass(generateAdapter = true)
public data class PostDepositConfirmMobileResponseCTAItem(
  @Json(name = "action_type") public val actionType: String,
  // Title of the action button
  public val title: String,
)
