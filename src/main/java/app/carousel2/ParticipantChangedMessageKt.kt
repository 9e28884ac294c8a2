/*
 * Renders an event entry announcing that a participant joined or left. It shows a role avatar next
 * to a localized sentence that includes the participant's name. EntryContainer supplies the
 * background, and the text color comes from the secondary branding palette.
 */
package app.carousel2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.chat.ParticipantRole
import app.drawable2.R
import app.scaffold.RoleAvatar
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import icons.BrandingHost
import icons.Dimensions

@Composable
fun ParticipantChangedMessage(
    backgroundColor: Color,
    name: String,
    roleType: ParticipantRole,
    operation: ParticipantChangedOperation,
) {
    EntryContainer(backgroundColor, false) {
        val horizontalSpacing = Dimensions.Spacing.itemSpacing
        Row(
            horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RoleAvatar(
                displayName = name,
                roleType = roleType,
                size = Dimensions.Avatar.size,
            )
            val text =
                when (operation) {
                    // Only Add produces the "joined" string. Every other
                    // ParticipantChangedOperation value falls through to the "left" string.
                    ParticipantChangedOperation.Add -> stringResource(R.string.smi_participant_changed_joined, name)
                    else -> stringResource(R.string.smi_participant_changed_left, name)
                }
            Text(
                text = text,
                color = BrandingHost.getBranding().secondary.participantChangedText.copy(alpha = 1f),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
