/*
 * Holds one frequency entry as a required title, key and list of
 * GetTransferOutReviewMobileFrequencyItemValuesItem values.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetTransferOutReviewMobileFrequencyItem(
  public val title: String,
  public val key: String,
  public val `values`: List<GetTransferOutReviewMobileFrequencyItemValuesItem>,
)
