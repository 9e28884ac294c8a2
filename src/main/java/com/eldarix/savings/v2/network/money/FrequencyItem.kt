/*
 * Titled, keyed entry holding a list of FrequencyItemValuesItem, all fields required.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FrequencyItem(
  val title: String,
  val key: String,
  val values: List<FrequencyItemValuesItem>,
)
