/*
 * Request body naming an award and a user, sent with snake_case JSON keys.
 */
package com.eldarix.rewards.network.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RewardsSelectionRequestBody(
  @Json(name = "award_ari") val awardAri: String,
  @Json(name = "user_ari") val userAri: String,
)
