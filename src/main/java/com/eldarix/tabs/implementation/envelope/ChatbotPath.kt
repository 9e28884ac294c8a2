/*
 * Navigation target for the chatbot envelope page layout, carrying the ChatSurface it was reached
 * from.
 */
package com.eldarix.tabs.implementation.envelope

import com.eldarix.central.R.layout as EnvelopePage
import paths.PageOptions as EnvelopePath

data class ChatbotPath(
  val source: ChatbotExperience.Companion.ChatSurface
): EnvelopePath(
  EnvelopePage.chatbot_envelope_page
)
