/*
 * Moshi-generated JSON model whose only content is the token string of a response.
 */
package com.eldarix.pelvofen.network.account

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenResponse(
  val token: String
)
