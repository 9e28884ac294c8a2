/*
 * Carries one required error string, decoded from the JSON key error.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateIncomeErrorResponse(
    val error: String,
)
