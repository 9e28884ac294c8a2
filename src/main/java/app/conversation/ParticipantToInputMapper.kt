package app.conversation

import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import conversationinput.DatabaseParticipant

/**
 * Function form of toParticipantInput for use with ListMapper.
 */
object ParticipantToInputMapper : (CoreParticipant) -> DatabaseParticipant {
    override fun invoke(participant: CoreParticipant): DatabaseParticipant =
            participant.toParticipantInput()
}
