/*
 * Chooses how to show a routing failure message based on its type: as a titled text block, or as a
 * page break when secondary text is missing.
 */
package app.carousel2

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import app.chat.StringResource
import app.chat.theme.ChatTheme
import app.chat.ui.PageBreak

@Composable
fun showRoutingFailure(
    resource: StringResource,
    failureType: RoutingFailureType,
) {
    val primaryText = resource.primaryText

    // Submission, routing and cancel failures use only the primary text. None and Unknown show
    // both lines when secondaryText is non-null and otherwise fall back to the page break. Any
    // other type renders nothing.
    when (failureType) {
        RoutingFailureType.SubmissionError,
        RoutingFailureType.RoutingError,
        RoutingFailureType.Cancelled -> showTitledText(text = primaryText)

        RoutingFailureType.None, RoutingFailureType.Unknown -> resource.secondaryText?.let {
            showTitledText(
                text = primaryText,
                secondaryText = it,
            )
        } ?: showPageBreak(text = primaryText)

        else -> {}
    }
}

@Composable
private fun showPageBreak(text: String) {
    PageBreak {
        // Uses the same opaque, muted, small style as the titled text, but sets no text alignment
        // and adds no divider.
        Text(
            text = text,
            color = ChatTheme.colors.text.muted.copy(alpha = 1f),
            style = MaterialTheme.typography.bodySmall
        )
    }
}
