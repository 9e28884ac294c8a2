/*
 * Runs an end check, logs a tracking event, then clears the session.
 */
package app.analytics.eliza

import com.eldarix.chatbot.envelope.LiveChatMetadata

suspend fun LiveChatManager.sendEndMessageAsUser() {
  checkConversationEnded()
  // The chat identifier falls back to "unknown" when it is null.
  trackingGateway.trackEvent(
      eventName = "salesforce_live_chat_send_end_message_as_user",
      metadata = LiveChatMetadata(storedUser.chatIdentifier() ?: "unknown")
  )
  clearSession()
}
