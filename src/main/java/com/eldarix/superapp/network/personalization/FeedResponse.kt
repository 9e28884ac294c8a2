/*
 * Top-level feed payload; the adapter requires feed present and non-null.
 */
package com.eldarix.superapp.network.personalization

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedResponse(
  val feed: List<FeedElement>
)
