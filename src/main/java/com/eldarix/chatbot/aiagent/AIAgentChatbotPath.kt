/*
 * Page options naming the chat layout and the tab the chat was opened from.
 */
package com.eldarix.chatbot.aiagent

import app.chatbot3.EnvelopeTab
import paths.PageOptions

data class AIAgentChatbotPath(
    val source: EnvelopeTab
) : PageOptions(app.chatbot.exit.LayoutResources.ai_agent_chatbot_page)
