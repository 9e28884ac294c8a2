/*
 * Request body whose single product field defaults to user_portal when omitted.
 */
package com.eldarix.auth.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitiateEmailVerificationData(
  val product: String = "user_portal"
)
