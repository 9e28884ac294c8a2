/*
 * Holds the decoded confirmationUrls object as a required string-to-string map with no default
 * value.
 */
package com.eldarix.browser.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmationUrlsResponse(
    @param:Json(name = "confirmationUrls")
    val confirmationUrls: Map<String, String>,
)
