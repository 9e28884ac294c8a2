/*
 * Joins a DatabaseConversationEntry with its sender DatabaseParticipant and optional related data:
 * a message, nested entries, two reply messages, routing results and an unknown-entry record. Only
 * the entry and the sender are required.
 */
package conversationinput

import chat.database.RoutingResult
import chat.database.RoutingWorkResult
import chat.database.EntriesWithRelated
import chat.database.UnknownEntry
import message.AbstractMessage

data class DatabaseConversationEntryWithRelated(
    val conversationEntry: DatabaseConversationEntry,
    val sender: DatabaseParticipant,
    val abstractMessage: AbstractMessage?,
    val entries: ArrayList<EntriesWithRelated>?,
    val _reply: AbstractMessage?,
    val reply: AbstractMessage?,
    val routingResult: RoutingResult?,
    val routingWorkResult: RoutingWorkResult?,
    val unknownEntry: UnknownEntry?
)
