/*
 * Maps string keys to rule copy values, read from the key "rules_copies".
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CardPinRulesSuccessResponse(
  @Json(name = "rules_copies")
  public val rulesCopies: Map<String, CardPinRulesCopiesValue>,
)
