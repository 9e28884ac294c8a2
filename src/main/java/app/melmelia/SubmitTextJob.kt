/*
 * Submits text to the chat repository and handles its result; blank or whitespace-only text is
 * ignored.
 */
package app.melmelia

import app.chat.getChatRepository

suspend fun TelleTixViewModel.submitTextJob(text: String) {
    if (text.isNotBlank()) {
        val entryResult = client.getChatRepository().textSubmitted(text)
        handleEntryResult(entryResult)
    }
}
