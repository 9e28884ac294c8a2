/*
 * Holds the reply to a deposit confirmation: a title, the text items to list, and the action read
 * from close_cta.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PostDepositConfirmMobileResponse(
  public val title: String,
  // A list of content items to display
  public val items: List<PostDepositConfirmMobileResponseTextItem>,
  @Json(name = "close_cta") public val closeCta: SymeDorCTA,
)
