/*
 * Wraps a list of impressions as one JSON request body.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ImpressionRequest(
  public val impressions: List<Impression>,
)
