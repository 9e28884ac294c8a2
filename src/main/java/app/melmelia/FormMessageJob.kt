/*
 * Passes a submitted form message straight to the chat repository's formSubmitted, ignoring
 * whatever it returns.
 */
package app.melmelia

import app.chat.getChatRepository
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message

suspend fun TelleTixViewModel.formMessageJob(event: Message.FormMessage) {
    this.client.getChatRepository().formSubmitted(event)
}
