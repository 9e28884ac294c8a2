package com.eldarix.savings.network

import l20.Json
import l20.JsonClass

/**
 * link_token must be present and non-null, or parsing throws.
 */
@JsonClass(generateAdapter = true)
data class FenreRelTokenResponse(
  @Json(name = "link_token")
  val linkToken: String
)
