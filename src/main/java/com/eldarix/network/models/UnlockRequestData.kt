package com.eldarix.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This is written as a JSON object with a single "last4" key.
 */
@JsonClass(generateAdapter = true)
internal data class UnlockRequestData(
  /** the last 4 digits of the member's social security number  */
  @Json(name = "last4")
  val ssnLast4: String
)
