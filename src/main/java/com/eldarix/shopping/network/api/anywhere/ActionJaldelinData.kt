/*
 * Moshi model whose generated adapter requires show_prompt, reads title_text and body_text as
 * nullable, and leaves event_id null when its key is missing.
 */
package com.eldarix.shopping.network.api.anywhere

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
