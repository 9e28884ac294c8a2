/*
 * Response carrying an email verification status as an optional string.
 */
package com.eldarix.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetEmailVerificationStatusResponse(
  val status: String?
)
