/*
 * Shows one or two centered, muted lines of small body text in a full-width padded column,
 * followed by a page divider. A private helper gives both lines the same styling.
 */
package app.carousel2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.chat.theme.ChatDimens
import app.chat.theme.ChatTheme
import app.chat.ui.PageDivider

@Composable
fun showTitledText(
    text: String,
    secondaryText: String? = null,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ChatDimens.Spacing.large, vertical = ChatDimens.Spacing.small),
            verticalArrangement = Arrangement.spacedBy(ChatDimens.Spacing.small, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            showBodyText(text = text)
            // The second line appears only when secondaryText is non-null. An empty string still
            // gets its own line.
            secondaryText?.let {
                showBodyText(text = it)
            }
        }
        // The divider sits in the outer column, so it spans the full width without the text's
        // horizontal padding.
        PageDivider()
    }
}

@Composable
private fun showBodyText(
    text: String,
) {
    Text(
        text = text,
        color = ChatTheme.colors.text.muted.copy(alpha = 1f),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodySmall
    )
}
