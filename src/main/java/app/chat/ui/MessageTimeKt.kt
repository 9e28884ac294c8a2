/*
 * Draws a one-line header with the sender name, a separator string and the message time. All three
 * use the same branded small label style. The whole row is announced to accessibility as the time
 * alone.
 */
package app.chat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.drawable2.R
import icons.BrandingHost
import icons.WidgetConstants
import app.modifier.addIf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun showLabel(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = BrandingHost.getBranding().colors.labelText,
        style = MaterialTheme.typography.bodySmall
    )
}

@Composable
fun showTimestampBubble(
    name: String,
    timestamp: Long,
    visible: Boolean = true
) {
    // Date(Long) treats the timestamp as milliseconds since the epoch.
    val now = Date(timestamp)
    val locale = Locale.getDefault()
    // This pattern gives 12-hour time with an AM/PM marker, so 14:05 becomes "02:05 PM". The
    // marker's text follows the default locale.
    val formatter = SimpleDateFormat("hh:mm aa", locale)
    val time = formatter.format(now)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .addIf(visible, TimestampPadding)
            .semantics { contentDescription = time },
        horizontalArrangement = Arrangement.spacedBy(WidgetConstants.Spacing.small, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        showLabel(text = name)
        showLabel(
            text = stringResource(R.string.smi_misc_separator)
        )
        showLabel(text = time)
    }
}
