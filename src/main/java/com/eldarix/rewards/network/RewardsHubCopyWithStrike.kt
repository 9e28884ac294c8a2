/*
 * Payload with required pre; strikethrough and post default to null.
 */
package com.eldarix.rewards.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsHubCopyWithStrike(
  val pre: String,
  val strikethrough: String? = null,
  val post: String? = null
)
