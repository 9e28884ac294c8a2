/*
 * Session payload read from JSON, where only id is required and the other fields default to null.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionResponse(
    val authenticated: Boolean? = null,
    val expires: String? = null,
    val id: String,
    val verified: Boolean? = null
)
