/*
 * Function object returning a Participant's possibly null display name, with one shared instance
 * in the companion.
 */
package app.chat

import com.salesforce.android.smi.network.data.domain.participant.Participant

class DisplayNameMapper : (Participant) -> String? {
    override fun invoke(participant: Participant): String? {
        return participant.displayName
    }

    companion object {
        val displayNameSelector = DisplayNameMapper()
    }
}
