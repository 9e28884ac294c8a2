/*
 * Request body with two required strings, written by Moshi under their property names.
 */
package com.eldarix.incentives.network.xoff

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddUserToActivationRequestBody(
    val surface: String,
    val name: String,
)
