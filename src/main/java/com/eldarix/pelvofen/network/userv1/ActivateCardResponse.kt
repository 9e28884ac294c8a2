/*
 * Holds a single required success flag; @JsonClass requests a generated Moshi adapter.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivateCardResponse(
  val success: Boolean,
)
