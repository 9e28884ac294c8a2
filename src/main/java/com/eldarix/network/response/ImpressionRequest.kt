package com.eldarix.network.response

import bu.s_2

/**
 * Serialized as an object with one impressions array, handled by ImpressionRequestJsonAdapter.
 */
@s_2(generateAdapter = true)
public data class ImpressionRequest(
  public val impressions: List<Impression>,
)
