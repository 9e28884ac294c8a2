package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonClass

/**
 * Both title and key are required and must be non-null strings.
 */
@JsonClass(generateAdapter = true)
/**
 * Web filterable transaction object
 * [title] - Title for filterable transaction
 * [key] - Key for filterable transaction
 */
data class MetadataWebFilterableTransaction(
  val title: String,
  val key: String,
)
