package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonClass

/**
 * Copy text together with its format
 */
@JsonClass(generateAdapter = true)
public data class CopyItem(
  public val `value`: String,
  public val format: String,
)
