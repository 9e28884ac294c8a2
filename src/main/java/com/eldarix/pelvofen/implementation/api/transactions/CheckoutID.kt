package com.eldarix.pelvofen.implementation.api.transactions

import com.squareup.moshi.JsonClass
import jsonannotations.JsonName

/**
 * The token is required, so parsing fails when it is absent or null.
 */
@JsonClass(generateAdapter = true)
data class CheckoutID(
    @JsonName(name ="checkout_token")
    val checkoutToken: String,
)
