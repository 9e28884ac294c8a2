package chatbot

import app.help.HelpConfig

/** Whether the support chatbot is offered (profile, support page, home tabs). */
interface ChatbotConfiguration {
  fun isChatbotEnabled(): Boolean
}

/**
 * The chatbot is offered where the region's help has chat; which chatbot opens (the AI agent or
 * the chat envelope with its live-chat escalation) is the chatbot host's choice, by its experiment.
 */
class HelpChatbotConfiguration(
  private val helpConfig: HelpConfig,
) : ChatbotConfiguration {
  override fun isChatbotEnabled(): Boolean = helpConfig.isChatAvailable()
}
