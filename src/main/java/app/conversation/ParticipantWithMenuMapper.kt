/*
 * Maps a stored participant to a CoreParticipant, attaching the client menu stored under the
 * participant's subject in the map given at construction.
 */
package app.conversation

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantClientMenu
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import conversationinput.DatabaseParticipantWithRelated

internal class ParticipantWithMenuMapper(
        private val clientMenus: LinkedHashMap<String, List<ParticipantClientMenuOptionItem>>
) : (DatabaseParticipantWithRelated) -> CoreParticipant {
    override fun invoke(participantWithRelated: DatabaseParticipantWithRelated) = with(participantWithRelated) {
        // A subject missing from the map gives a null menu; when the map comes from
        // mapDatabaseParticipantRelatedToParticipantList, which stores only non-empty lists, any
        // menu that is set has options.
        CoreParticipant(
                subject = participant.subject,
                isLocal = participant.isLocal,
                app = participant.app,
                role = participant.role,
                context = participant.context,
                displayName = participant.displayName,
                participantClientMenu = clientMenus[participant.subject]?.let { ParticipantClientMenu(it) }
        )
    }
}
