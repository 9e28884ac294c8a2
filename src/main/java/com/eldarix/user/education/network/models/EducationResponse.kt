/*
 * Holds an education response's header, body and button text, read from JSON.
 */
package com.eldarix.user.education.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EducationResponse(
    val header: String,
    val body: String,
    @Json(name = "button_text")
    val buttonText: String
)
