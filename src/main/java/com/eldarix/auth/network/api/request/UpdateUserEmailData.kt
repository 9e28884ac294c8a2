package com.eldarix.auth.network.api.request

import com.squareup.moshi.JsonClass

/**
 * The request body for updating the user's email.
 *
 * @property email The new email address.
 */
@JsonClass(generateAdapter = true)
data class UpdateUserEmailData(
  val email: String
)
