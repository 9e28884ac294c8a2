/*
 * Pairs a text value with the format that says how to read it.
 */
package com.eldarix.promotions.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AffirmarkSection(
  val format: Format,
  val value: String
) {

  enum class Format {
    affirmark,
    plaintext
  }
}
