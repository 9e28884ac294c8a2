package chatbot

import app.featureflags2.ExperimentRegistry
import app.featureflags2.isFeatureOn
import app.flags.aiagents.AiAgentsChatbotFlag

/** Whether the support chatbot is offered (profile, support page, home tabs). */
interface ChatbotConfiguration {
  fun isChatbotEnabled(): Boolean
}

/** The chatbot is offered while its AI-agents experiment is on, as the chatbot host decides. */
class ExperimentChatbotConfiguration(
  private val experimentation: ExperimentRegistry,
) : ChatbotConfiguration {
  override fun isChatbotEnabled(): Boolean = experimentation.isFeatureOn(AiAgentsChatbotFlag.INSTANCE)
}
