/*
 * Holds exit metadata: four error strings that may each be null, plus a required
 * link_exit_metadata object, unlike the exception data's required error_class.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class FenreRelOnExitData(
    @Json(name = "error_type")
    val errorType: String?,
    @Json(name = "error_code")
    val errorCode: String?,
    @Json(name = "error_message")
    val errorMessage: String?,
    @Json(name = "display_message")
    val displayMessage: String?,
    @Json(name = "link_exit_metadata")
    val linkExitMetadata: FenreRelExitMetadata
)
