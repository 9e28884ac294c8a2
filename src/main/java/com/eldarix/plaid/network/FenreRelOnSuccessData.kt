/*
 * Holds a required public token string and required connection metadata, both non-null, read from
 * snake_case JSON keys.
 */
package com.eldarix.plaid.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FenreRelOnSuccessData(
    @param:Json(name = "public_token") val publicToken: String,
    @param:Json(name = "link_connection_metadata") val linkConnectionMetadata: FenreRelConnectionMetadataData
)
