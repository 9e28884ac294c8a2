package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonClass

/** Represents interest information: a title, its items and an education sheet */
@JsonClass(generateAdapter = true)
data class MetadataInterest(
  val title: String,
  val items: List<MetadataInterestItem>,
  val edu: HalfSheetEdu
)
