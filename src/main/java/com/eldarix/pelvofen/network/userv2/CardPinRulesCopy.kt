/*
 * Pairs a required first line with a required list of rule items.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CardPinRulesCopy(
  @Json(name = "first_line")
  public val firstLine: AffirmMarkCopyItem,
  public val rules: List<AffirmMarkCopyItem>,
)
