/*
 * Holds a title, a list of text items and cta1, serialized by Moshi through its annotation.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PostTransferOutConfirmWebResponse(
  val title: String,
  val items: List<PostTransferOutConfirmWebResponseTextItem>,
  val cta1: String,
)
