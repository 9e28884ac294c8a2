/*
 * Pairs an optional value and format; either may be missing or null.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffirmarkCopyItem(
  val value: String?,
  val format: String?
)
