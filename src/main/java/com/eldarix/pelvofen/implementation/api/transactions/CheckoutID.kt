/*
 * Wraps the required, non-null checkout token string sent under the checkout_token key.
 */
package com.eldarix.pelvofen.implementation.api.transactions

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CheckoutID(
    @Json(name ="checkout_token")
    val checkoutToken: String,
)
