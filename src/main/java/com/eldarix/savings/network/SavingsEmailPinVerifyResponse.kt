/*
 * The result of verifying an email PIN: a true or false flag together with a message.
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavingsEmailPinVerifyResponse(
  val verified: Boolean,
  val message: String
)
