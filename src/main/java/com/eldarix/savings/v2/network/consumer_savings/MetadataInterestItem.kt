package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonClass

/** Represents an interest item */
@JsonClass(generateAdapter = true)
data class MetadataInterestItem(
  val title: String,
  val value: String
)
