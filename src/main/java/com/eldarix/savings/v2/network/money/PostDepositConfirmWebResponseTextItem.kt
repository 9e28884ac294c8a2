/*
 * Pairs two required strings, title and value, as one response list item.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostDepositConfirmWebResponseTextItem(
  val title: String,
  val value: String,
)
