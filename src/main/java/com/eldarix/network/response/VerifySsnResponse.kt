/*
 * Holds the verified flag, which is false when the JSON omits it.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifySsnResponse(
  val verified: Boolean = false
)
