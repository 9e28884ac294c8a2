package com.eldarix.tabs.implementation.envelope

import com.squareup.moshi.JsonClass
import app.chatbot3.EnvelopeTab
import app.model.EventMetadata

/**
 * Tracking metadata carrying the chat surface of the chatbot button.
 */
@JsonClass(generateAdapter = true)
data class ChatbotButtonMetadata(
  val chatSurface: EnvelopeTab
) : EventMetadata
