package com.eldarix.tabs.implementation.envelope

import com.squareup.moshi.JsonClass
import metadata.ChatbotMetadataProvider

/**
 * Tracking metadata carrying the chat surface of the chatbot button.
 */
@JsonClass(generateAdapter = true)
data class ChatbotButtonMetadata(
  val chatSurface: ChatbotExperience.Companion.Tab
) : ChatbotMetadataProvider
