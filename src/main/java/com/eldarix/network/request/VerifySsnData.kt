/*
 * Request body carrying one required credentials string, serialized by Moshi.
 */
package com.eldarix.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifySsnData(
    val credentials: String
)
