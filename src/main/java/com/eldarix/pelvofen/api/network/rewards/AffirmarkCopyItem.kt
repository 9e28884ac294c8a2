package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
/**
 * Represents a copy item whose value is either plain text or affirmark text.
 */
data class AffirmarkCopyItem(
  val value: String?,
  val format: Format?,
) {
  enum class Format {
    plaintext,
    affirmark,
  }
}
