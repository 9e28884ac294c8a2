/*
 * Moshi-generated JSON model of a response whose only field is a URL.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentAuthorizationDisclosureURLResponse(
  val url: String
)
