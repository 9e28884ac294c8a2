/*
 * Holds an optional editorial id read from the editorial_id key.
 */
package com.eldarix.superapp.network.accounts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditorialDetailPage(
    @Json(name = "editorial_id")
    val editorialId: String?,
)
