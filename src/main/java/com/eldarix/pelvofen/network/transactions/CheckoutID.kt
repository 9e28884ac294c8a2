package com.eldarix.pelvofen.network.transactions

import json.JsonClass
import json.JsonName

/**
 * checkout_token is required, so a missing or null value fails parsing.
 */
@JsonClass(generateAdapter = true)
public data class CheckoutID(
  @JsonName(name = "checkout_token") public val checkoutToken: String
)
