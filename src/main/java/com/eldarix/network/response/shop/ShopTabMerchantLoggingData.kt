/*
 * Logging fields: interaction is required, while user_behavior_tracking may be absent and defaults
 * to null.
 */
package com.eldarix.network.response.shop

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ShopTabMerchantLoggingData(
  val interaction: String,
  @Json(name = "user_behavior_tracking") val userBehaviorTracking: String? = null
)
