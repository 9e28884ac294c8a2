/*
 * Holds one labelled line of text as a required title and value.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostTransferOutConfirmWebResponseTextItem(
  val title: String,
  val value: String,
)
