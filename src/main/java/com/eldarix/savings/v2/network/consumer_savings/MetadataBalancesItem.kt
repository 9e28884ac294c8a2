/*
 * One title and value pair, both required strings.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetadataBalancesItem(
  val title: String,
  val value: String
)
