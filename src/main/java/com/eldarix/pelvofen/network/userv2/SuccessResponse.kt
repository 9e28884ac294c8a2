/*
 * Response holding one required boolean, read from the JSON field success.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuccessResponse(
    val success: Boolean,
)
