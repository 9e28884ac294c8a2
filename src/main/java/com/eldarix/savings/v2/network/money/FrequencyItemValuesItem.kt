/*
 * Required title and key strings, one element of a FrequencyItem's values list.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FrequencyItemValuesItem(
  val title: String,
  val key: String,
)
