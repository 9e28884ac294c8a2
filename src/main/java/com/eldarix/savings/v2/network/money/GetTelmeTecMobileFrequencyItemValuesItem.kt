/*
 * Moshi-mapped record of two required strings, a title and a key.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetTelmeTecMobileFrequencyItemValuesItem(
  public val title: String,
  public val key: String,
)
