package com.eldarix.settings.network.request

import com.squareup.moshi.JsonClass

/**
 * Body of the change-email request: the new address under email.
 */
@JsonClass(generateAdapter = true)
data class ChangeEmailData(
  val email: String,
)
