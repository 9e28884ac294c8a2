/*
 * Pairs an action type string with a title; Moshi maps action_type to actionType.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTelmeTecMobileResponseCTAItem(
  @Json(name = "action_type") val actionType: String,
  val title: String,
)
