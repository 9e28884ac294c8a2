/*
 * Wraps a single required Address as the JSON request body under the key "address".
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateUserRemediatedAddressRequestBody(
    val address: Address
)
