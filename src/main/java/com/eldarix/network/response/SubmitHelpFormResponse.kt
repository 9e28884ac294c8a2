/*
 * Response body holding the help form id read from the key help_form_id.
 */
package com.eldarix.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SubmitHelpFormResponse(
  @Json(name = "help_form_id") val id: String
)
