/*
 * One copy entry: its text value, with format defaulting to "plaintext" when absent.
 */
package com.eldarix.ixsafen.network.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IxsafenFlowCopyValue(
    @Json(name = "format")
    val format: String = "plaintext",
    @Json(name = "value")
    val value: String
)
