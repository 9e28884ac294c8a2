/*
 * Carries the required public_token string from a token-generation response, and the property
 * cannot be null.
 */
package com.eldarix.savings.v2.network.direct_deposit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenerateAtomicPublicTokenResponse(
  @Json(name = "public_token") val publicToken: String
)
