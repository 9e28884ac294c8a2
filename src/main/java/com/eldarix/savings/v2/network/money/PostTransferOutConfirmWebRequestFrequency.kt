/*
 * A pair of required strings, key and value, mapped by Moshi.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PostTransferOutConfirmWebRequestFrequency(
  val key: String,
  val value: String,
)
