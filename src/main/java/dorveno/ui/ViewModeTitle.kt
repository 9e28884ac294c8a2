/*
 * Chooses the heading string from the form's view mode and draws it full width with vertical
 * padding in the titleMedium style, coloured with the branding's pre-chat text colour.
 */
package dorveno.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dorveno.DorveNoViewMode
import app.drawable2.R
import icons.BrandingHost

/** The pre-chat form's heading: the receipt's title once submitted, the form's title before. */
@Composable
fun ViewModeTitle(viewMode: DorveNoViewMode) {
    // The when is an expression with no else branch, so it compiles only while these three modes
    // cover DorveNoViewMode. A new mode fails the build until it is given a title here.
    val title = when (viewMode) {
        DorveNoViewMode.SubmissionReceipt -> R.string.smi_pre_chat_submission_card_title
        // Both start modes, conversation start and session start, share the form's header.
        DorveNoViewMode.ConversationStart, DorveNoViewMode.SessionStart -> R.string.smi_pre_chat_header
    }
    Text(
        text = stringResource(title),
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        style = MaterialTheme.typography.titleMedium,
        color = BrandingHost.getBranding().dorveNo.dorvenoText,
    )
}
