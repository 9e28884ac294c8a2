/*
 * Renders the delivery status footer of a chat entry. showEntryStatus maps the status, and for
 * failures the optional network error, to a localized label and an icon, then formats the
 * timestamp and lays out icon, label, separator and time in an end-aligned row. showStatusLabel
 * draws the icon and showStatusText draws each text piece, and both take their colour from
 * getColor so that Error entries appear in the theme's error colour. Everything here reads theme
 * values and resources, so it must run inside a composition.
 */
package app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import app.chat.PainterTinting
import app.chat.applyIf
import app.drawable2.R
import app.theme.ChatBrandingProvider
import app.theme.ChatSpacing
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun showEntryStatus(
    status: ConversationEntryStatus,
    timestamp: Long,
    networkError: NetworkError?,
    errorRetry: Boolean
) {
    // The when is used as an expression, so it must cover every status, and each branch yields a
    // label and icon pair that is destructured here. Sent and Delivered share the sent icon and
    // differ only in their text.
    val (statusText, statusIcon) = when (status) {
        ConversationEntryStatus.Error,
        ConversationEntryStatus.PreconditionFailedError -> {
            // For failures the label depends on the error subtype, and a null or unmatched
            // networkError falls through to the generic error string.
            val text = when (networkError) {
                is NetworkError.FileSizeLimitError -> {
                    // The limit number is joined to the unit text with no space between them, and
                    // the result fills the placeholder of the size-exceeded string.
                    val fileSizeLimit = networkError.fileSizeLimit.toString() + stringResource(R.string.smi_file_size_megabyte)
                    stringResource(R.string.smi_file_size_exceeded, fileSizeLimit)
                }
                is NetworkError.PreconditionFailedError -> stringResource(R.string.smi_delivery_status_error_unsupportedMediaType)
                is NetworkError.UnsupportedFileTypeError -> stringResource(R.string.smi_file_format_unsupported)
                is NetworkError.ExpectationFailedError -> stringResource(R.string.smi_delivery_status_error_additional_information_required)
                else -> stringResource(R.string.smi_delivery_status_error)
            }
            // Both failure statuses get the failed icon, whatever the network error is.
            val icon: Painter = painterResource(R.drawable.smi_icon_failed)
            text to icon
        }
        ConversationEntryStatus.Sending -> {
            val text: String = stringResource(R.string.smi_delivery_status_sending)
            val icon: Painter = painterResource(R.drawable.smi_icon_sending)
            text to icon
        }
        ConversationEntryStatus.Sent -> {
            val text: String = stringResource(R.string.smi_delivery_status_sent)
            val icon: Painter = painterResource(R.drawable.smi_icon_sent)
            text to icon
        }
        ConversationEntryStatus.Delivered -> {
            val text: String = stringResource(R.string.smi_delivery_status_delivered)
            val icon: Painter = painterResource(R.drawable.smi_icon_sent)
            text to icon
        }
        ConversationEntryStatus.Read -> {
            val text: String = stringResource(R.string.smi_delivery_status_read)
            val icon: Painter = painterResource(R.drawable.smi_icon_read)
            text to icon
        }
    }

    // timestamp is taken as epoch milliseconds and shown on a 12-hour clock in the device time
    // zone and locale, so 14:05 local time prints as 02:05 PM.
    val timestampText: String = SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(Date(timestamp))

    // Icon, status text, separator and time in one row, packed towards the end
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .applyIf(errorRetry) { wrapContentWidth(Alignment.End) }
            .semantics { stateDescription = "$statusText $timestampText" },
        horizontalArrangement = Arrangement.spacedBy(ChatSpacing.Default.itemSpacing, Alignment.End),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The same text and icon pair feeds both the visible label and the row's accessibility
        // state description.
        showStatusLabel(statusText to statusIcon, status)
        // Only the status text gets a non-filling weight, so it is measured last and a long label
        // can shrink while the separator and time keep their full width.
        showStatusText(modifier = Modifier.weight(1f, fill = false), text = statusText, status = status)
        showStatusText(text = stringResource(R.string.smi_misc_separator), status = status)
        showStatusText(text = timestampText, status = status)
    }
}

@Composable
private fun showStatusLabel(
    status: Pair<String, Painter>,
    entryStatus: ConversationEntryStatus
) {
    // isError is true only for the Error status itself.
    val isError = entryStatus == ConversationEntryStatus.Error
    // The first run adds a circular background in the status colour only for errors, and the
    // second passes the resulting modifier to the Icon.
    Modifier
        .run {
            if (isError) {
                background(entryStatus.getColor(), CircleShape)
            } else {
                this
            }
        }
        .run {
            // contentDescription is null, but the stateDescription still exposes the label text to
            // accessibility services.
            Icon(
                painter = status.second,
                contentDescription = null,
                modifier = this.semantics { stateDescription = status.first },
                tint = PainterTinting.resolveTint(
                    when {
                        isError -> ChatBrandingProvider.colors.feedback.errorIcon
                        else -> ChatBrandingProvider.colors.content.statusLabel
                    },
                    status.second
                )
            )
        }
}

@Composable
private fun showStatusText(
    modifier: Modifier = Modifier,
    text: String,
    status: ConversationEntryStatus,
) {
    // Every piece of text in the row gets the status colour and the small body style, so the whole
    // footer changes colour together.
    Text(
        text = text,
        color = status.getColor(),
        style = MaterialTheme.typography.bodySmall.copy(
            fontWeight = when (status) {
                // Error text uses FontWeight.k and every other status uses FontWeight.i.
                ConversationEntryStatus.Error -> androidx.compose.ui.text.font.FontWeight.k
                else -> androidx.compose.ui.text.font.FontWeight.i
            },
        ),
        textAlign = TextAlign.Justify,
        modifier = modifier
    )
}

@Composable
private fun ConversationEntryStatus.getColor(): Color =
    when (this) {
        // Error maps to the theme's error colour and every other status to the branding
        // status-label colour, which both the icon background and the text use.
        ConversationEntryStatus.Error -> MaterialTheme.colorScheme.error
        else -> ChatBrandingProvider.colors.content.statusLabel
    }
