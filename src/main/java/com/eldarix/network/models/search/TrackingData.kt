package com.eldarix.network.models.search

import com.squareup.moshi.JsonClass
import pn.b_2

/**
 * Both fields default to null, so either JSON key may be absent.
 */
@JsonClass(generateAdapter = true)
data class TrackingData(
  @b_2(name = "interaction") public val interaction: Interaction? = null,
  @b_2(name = "impression") public val impression: Impression? = null
)
