/*
 * Pair of required strings, value and format, mapped to JSON by Moshi.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CopyItem(
  val value: String,
  val format: String,
)
