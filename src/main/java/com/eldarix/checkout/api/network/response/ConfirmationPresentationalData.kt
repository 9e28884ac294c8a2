/*
 * Holds one required string, read from and written to the JSON key truth_in_lending_html.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmationPresentationalData(
    @Json(name = "truth_in_lending_html") val truthInLendingHtml: String,
)
