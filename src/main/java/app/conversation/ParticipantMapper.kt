package app.conversation

import app.messaging.mapping.ParticipantSortComparator
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.Participant
import conversationinput.DatabaseConversationEntryWithRelated
import conversationinput.DatabaseParticipant
import conversationinput.DatabaseParticipantWithRelated

/**
 * Map a list of [DatabaseParticipantWithRelated] to a list of [CoreParticipant]
 *
 * Utility function that takes the client menu entries, sorts their option items
 * and associates them to the [CoreParticipant] via the participant's subject
 *
 */
internal fun mapDatabaseParticipantRelatedToParticipantList(
        participantWithRelatedList: ArrayList<DatabaseParticipantWithRelated>,
        clientMenuEntries: ArrayList<DatabaseConversationEntryWithRelated>
): ArrayList<CoreParticipant> {

    // Keyed by participant subject, so a later menu entry for the same subject replaces an earlier
    // one.
    val menus = LinkedHashMap<String, List<ParticipantClientMenuOptionItem>>()

    clientMenuEntries.forEach {
        // Menu entries with null entries, and entries without a clientMenu, contribute nothing.
        it.entries?.forEach { menuEntryWithRelated ->
            val clientOptions = menuEntryWithRelated.clientMenu?.optionItems ?: listOf()
            // Options are sorted, then each becomes a menu option with its title; an empty
            // result is not stored, so it never replaces an earlier non-empty menu.
            ListMapper.mapList(
                    input = clientOptions.sortedWith(ParticipantSortComparator()),
                    mapSingle = { option -> ParticipantClientMenuOptionItem(option.optionId, TitleItem.DefaultTitleItem(option.title.orEmpty())) }
            ).takeIf { options -> options.isNotEmpty() }
                ?.let { options -> menus[menuEntryWithRelated.participant.subject] = options }
        }
    }
    return ListMapper.mapList(
            input = participantWithRelatedList,
            mapSingle = ParticipantWithMenuMapper(menus)
    )
}

/**
 * The participant's client menu is not carried over to DatabaseParticipant.
 */
fun Participant.toParticipantInput(): DatabaseParticipant {
    return DatabaseParticipant(
            subject = this.subject,
            app = this.app,
            role = this.role,
            context = this.context,
            // The column's default when the participant has no display name.
            displayName = this.displayName ?: "User",
            isLocal = this.isLocal
    )
}
