package com.eldarix.checkout.api.network.request

import com.squareup.moshi.JsonClass

/** The body that changes the email address on the user's account during checkout. */
@JsonClass(generateAdapter = true)
data class UpdateUserEmailRequest(
  val email: String,
)
