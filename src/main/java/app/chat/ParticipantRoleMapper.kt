/*
 * Converts a Participant's role string to ParticipantRole by exact, case-sensitive enum name; null
 * or unknown strings, such as "agent" in lowercase, become System.
 */
package app.chat

import com.salesforce.android.smi.network.data.domain.participant.Participant

internal object ParticipantRoleMapper {
    fun toParticipantRole(participant: Participant): ParticipantRole {
        val role: ParticipantRole? = participant.role?.let {
            try {
                ParticipantRole.valueOf(it)
            } catch (e: Exception) {
                null
            }
        }

        return role ?: ParticipantRole.System
    }
}
