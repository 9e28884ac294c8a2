/*
 * Pairs two required strings, key and value, carried as one JSON object.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostDepositConfirmWebRequestFrequency(
  val key: String,
  val value: String,
)
