/*
 * Wraps one required Address, serialized under the JSON key shipping_address.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateShippingAddressRequestBody (
    @Json(name = "shipping_address") val shippingAddress: Address,
)
