/*
 * Holds the activation-segment reply, mapping the JSON key is_successful onto isSuccessful.
 */
package com.eldarix.incentives.network.xoff

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddUserToActivationResponseBody(
    @Json(name = "is_successful")
    val isSuccessful: Boolean
)
