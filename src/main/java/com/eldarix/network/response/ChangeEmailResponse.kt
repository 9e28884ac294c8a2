/*
 * Response carrying an action code, a required email and an optional message.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeEmailResponse(
  val action: Int,
  val message: String? = null,
  val email: String,
)
