/*
 * Holds two required strings, serialized under the keys last_four and cvv.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivateCardRequest(
  @Json(name = "last_four")
  val lastFour: String,
  val cvv: String
)
