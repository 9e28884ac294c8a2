/*
 * Carries a required prompt flag plus an optional title, body and event id, each mapped to a
 * snake_case JSON key.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionJaldelinData(
    @Json(name = "show_prompt")
    val showPrompt: Boolean,
    @Json(name = "title_text")
    val titleText: String?,
    @Json(name = "body_text")
    val bodyText: String?,
    @Json(name = "event_id")
    val eventId: String? = null,
)
