/*
 * Carries one required earning_boost string, mapped to earningBoost with no default.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditorialRewards(
  @Json(name = "earning_boost")
  val earningBoost: String
)
