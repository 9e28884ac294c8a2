/*
 * Wraps the optional FAQ block found under the "better_bnpl_faqs" key.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BetterBNPLFAQsResponse(
  @Json(name = "better_bnpl_faqs")
  val betterBnplFaqs: BetterBNPLFAQs?
)
