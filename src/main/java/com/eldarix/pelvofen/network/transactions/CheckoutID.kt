/*
 * Wraps one required checkout token, read from the JSON key checkout_token.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class CheckoutID(
  @Json(name = "checkout_token") public val checkoutToken: String
)
