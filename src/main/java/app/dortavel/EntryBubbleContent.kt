/*
 * Composable lambda object that draws a conversation entry's avatar from the entry's sender label
 * and the participant role mapped from its sender.
 */
package app.dortavel

import app.model.EntryModel.ConversationEntryItem
import androidx.compose.runtime.Composable
import app.chat.ParticipantRoleMapper
import app.chat.getSenderLabel
import app.scaffold.RoleAvatar

class EntryBubbleContent(
    val state: ConversationEntryItem,
    val isInbound: Boolean,
    val showTail: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The third argument is true only for an entry that is not inbound and shows its tail.
        RoleAvatar(
            state.getSenderLabel(),
            ParticipantRoleMapper.toParticipantRole(state.entry.sender),
            !isInbound && showTail
        )
    }
}
