/*
 * Plain class, so unlike a data class it gets no generated equals, hashCode or copy.
 */
package com.eldarix.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RewardsSelectionRequestBody(
  @Json(name = "award_ari") val awardAri: String,
  @Json(name = "user_ari") val userAri: String
)
