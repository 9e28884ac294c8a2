/*
 * Wraps a required Address as the JSON body for submitUserRemediatedAddress.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitUserRemediatedAddressRequestBody(
    val address: Address,
)
