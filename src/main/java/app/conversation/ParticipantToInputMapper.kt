package app.conversation

import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import conversationinput.Participant2

/**
 * Function form of toParticipantInput for use with ListMapper.
 */
object ParticipantToInputMapper : (CoreParticipant) -> Participant2 {
    override fun invoke(participant: CoreParticipant): Participant2 =
            participant.toParticipantInput()
}
