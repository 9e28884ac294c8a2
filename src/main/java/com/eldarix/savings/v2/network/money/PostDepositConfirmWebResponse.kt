/*
 * Models a response: a title, a list of title/value items, and cta1.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostDepositConfirmWebResponse(
  val title: String,
  val items: List<PostDepositConfirmWebResponseTextItem>,
  val cta1: String,
)
