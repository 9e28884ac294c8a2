/*
 * Holds the required interaction value and an optional user_behavior_tracking string that defaults
 * to null when absent.
 */
package com.eldarix.shopping.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopTabMerchantLoggingData(
  val interaction: String,
  @Json(name = "user_behavior_tracking") val userBehaviorTracking: String? = null,
)
