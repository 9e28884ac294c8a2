/*
 * Holds a single activation state string read from the JSON field activation_state.
 */
package com.eldarix.incentives.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class XOffActivationResponseBody(
    @Json(name = "activation_state")
    val activationState: String
)
