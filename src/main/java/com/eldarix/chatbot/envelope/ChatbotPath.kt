/*
 * Opens the chatbot envelope layout as a page and keeps the envelope tab it was opened from.
 */
package com.eldarix.chatbot.envelope

import app.chatbot.exit.LayoutResources
import app.chatbot3.EnvelopeTab
import paths.PageOptions

data class ChatbotPath(val source: EnvelopeTab) :
    PageOptions(pageId = LayoutResources.chatbot_envelope_page)
