/*
 * A titled set of balance items plus an edu value, all required.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetadataBalances(
  val title: String,
  val items: List<MetadataBalancesItem>,
  val edu: HalfSheetEdu
)
