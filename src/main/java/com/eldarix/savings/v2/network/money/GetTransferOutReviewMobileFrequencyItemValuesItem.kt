/*
 * Holds a required title and key for one entry in a frequency item's values list.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetTransferOutReviewMobileFrequencyItemValuesItem(
  public val title: String,
  public val key: String,
)
