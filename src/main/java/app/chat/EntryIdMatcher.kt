/*
 * Predicate that is true only for ChatEvent entries whose conversation entry id equals entryId.
 */
package app.chat

import app.drawable2.ChatEvents

internal class EntryIdMatcher(private val entryId: String) : (ChatEvents) -> Boolean {
    override fun invoke(event: ChatEvents): Boolean {
        return (event as? ChatEvents.ChatEvent)?.conversationEntry?.entryId == entryId
    }
}
