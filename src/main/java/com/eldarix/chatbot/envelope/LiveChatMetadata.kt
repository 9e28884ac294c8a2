/*
 * Live chat event metadata: a required conversationAri and an optional messagingUuid that defaults
 * to null, serialized through Moshi.
 */
package com.eldarix.chatbot.envelope

import com.squareup.moshi.JsonClass
import app.model.EventMetadata

@JsonClass(generateAdapter = true)
data class LiveChatMetadata(
  val conversationAri: String,
  val messagingUuid: String? = null
) : EventMetadata
