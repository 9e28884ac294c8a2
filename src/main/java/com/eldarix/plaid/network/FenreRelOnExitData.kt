/*
 * Holds four optional error strings and one required exit-metadata object, each mapped from a
 * snake_case JSON key by its Json annotation.
 */
package com.eldarix.plaid.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FenreRelOnExitData(
    @param:Json(name = "error_type") val errorType: String?,
    @param:Json(name = "error_code") val errorCode: String?,
    @param:Json(name = "error_message") val errorMessage: String?,
    @param:Json(name = "display_message") val displayMessage: String?,
    @param:Json(name = "link_exit_metadata") val linkExitMetadata: FenreRelExitMetadata
)
