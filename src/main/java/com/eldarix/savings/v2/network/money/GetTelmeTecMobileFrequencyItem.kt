/*
 * Moshi-mapped record pairing a title and a key with a non-null list of nested title-key items.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetTelmeTecMobileFrequencyItem(
  public val title: String,
  public val key: String,
  public val `values`: List<GetTelmeTecMobileFrequencyItemValuesItem>,
)
