/*
 * Wraps a nullable pin reset reason read from the key "pin_reset_reason".
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CardPinRulesCopiesValue(
  @Json(name = "pin_reset_reason")
  public val pinResetReason: CardPinRulesCopy?,
)
