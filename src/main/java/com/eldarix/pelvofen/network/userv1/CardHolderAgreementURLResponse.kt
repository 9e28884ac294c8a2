/*
 * Moshi-generated JSON model of a response that carries a single URL string.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardHolderAgreementURLResponse(
  val url: String
)
