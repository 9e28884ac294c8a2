/*
 * Holds the checkout token read from or written under the JSON key "checkout_token"; the token may
 * not be null.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutID(
  @Json(name = "checkout_token") val checkoutToken: String,
)
