/*
 * Applies a chatbot envelope data update to the controller's page: it starts a live-chat activity
 * for an escalation, then passes on the nav-bar flag, and each step runs only when its field is
 * non-null.
 */
package com.eldarix.chatbot.envelope

internal class ChatbotEnvelopeDataHandler(private val receiver: ChatbotEnvelopeController): (ChatbotExperience.ChatbotEnvelopeData) -> Unit {
  override fun invoke(data: ChatbotExperience.ChatbotEnvelopeData) {
    data.liveChatEscalation?.let {
      receiver.page.liveChatCoordinator.launch(receiver.page.activity, it)
        ?.let {
          receiver.page.activity.startActivityForResult(it.a(receiver.page.activity), ChatbotEnvelopeController.CHATBOT_REQUEST_CODE)
        }
    }

    data.showNavBar?.let {
      receiver.page.binding.envelopeView.showNavBar(it)
    }
  }
}
