/*
 * Function-object form of toParticipantInput, so Participant lists can be mapped into
 * DatabaseParticipant rows.
 */
package app.conversation

import com.salesforce.android.smi.network.data.domain.participant.Participant
import conversationinput.DatabaseParticipant

object ParticipantToInputMapper : (Participant) -> DatabaseParticipant {
    override fun invoke(participant: Participant): DatabaseParticipant =
            participant.toParticipantInput()
}
