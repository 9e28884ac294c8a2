/*
 * Term settings decoded from JSON. The Kotlin field autopay is read from the key autopay_default,
 * and TermOptions maps the strings single_term and multiple_term.
 */
package com.eldarix.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TermDetails(
  @Json(name = "term_options") val termOptions: TermOptions,
  val downpayment: Boolean,
  @Json(name = "autopay_default") val autopay: Boolean
) {
  enum class TermOptions {
    @Json(name = "single_term")
    SINGLE_TERM,

    @Json(name = "multiple_term")
    MULTIPLE_TERM
  }
}
