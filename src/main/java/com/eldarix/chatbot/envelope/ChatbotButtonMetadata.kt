/*
 * Marks which chat surface an event came from; Moshi generates its JSON adapter.
 */
package com.eldarix.chatbot.envelope

import app.chatbot3.EnvelopeTab
import com.squareup.moshi.JsonClass
import app.model.EventMetadata

@JsonClass(generateAdapter = true)
data class ChatbotButtonMetadata(
    val chatSurface: EnvelopeTab
) : EventMetadata
