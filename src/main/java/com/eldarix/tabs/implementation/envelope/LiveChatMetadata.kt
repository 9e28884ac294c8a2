/*
 * Event metadata holding a live-chat conversation identifier, with a generated Moshi adapter.
 */
package com.eldarix.tabs.implementation.envelope

import app.model.EventMetadata
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveChatMetadata(
  val conversationAri: String
): EventMetadata
