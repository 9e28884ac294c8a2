/*
 * Holds one required string, read and written under the JSON key ssn_last_four.
 */
package com.eldarix.auth.network.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentityPfSubmitSsnLast4RequestBody(
  @Json(name = "ssn_last_four")
  val ssnLast4: String
)
