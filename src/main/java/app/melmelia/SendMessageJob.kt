/*
 * Stores the send-message event through the client's saveEntry and returns nothing.
 */
package app.melmelia

import app.drawable2.ChatEvents

suspend fun TelleTixViewModel.sendMessageJob(event: ChatEvents.SendMessage) {
    this.client.saveEntry(event)
}
