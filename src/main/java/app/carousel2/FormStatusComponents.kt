/*
 * Shows the status of a submitted form as an inbound message bubble whose text label and leading
 * icon or spinner both follow one FormSubmissionState. EntryStatusIndicator turns a conversation
 * entry status into that state, and FormResultIndicator does the same for a form result. Both then
 * delegate to FormStatusContent, which uses StatusIcon for the Error and Submitted icons. Colors
 * and icons are read from BrandingHost on every composition.
 */
package app.carousel2

import icons.BrandingHost
import app.chat.ui.messageBubble
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource

@Composable
fun FormStatusContent(
    isFromCurrentUser: Boolean,
    formSubmissionState: FormSubmissionState
) {
    // The when is an expression with no else branch, so the compiler requires a label for every
    // FormSubmissionState; adding a state means adding a label here.
    val labelText = when (formSubmissionState) {
        FormSubmissionState.Loading -> stringResource(R.string.smi_form_message_result_submitting)
        FormSubmissionState.Error -> stringResource(R.string.smi_form_message_result_error)
        FormSubmissionState.Submitted -> stringResource(R.string.smi_form_message_result_success)
    }
    messageBubble(
        isInbound = true,
        message = {
            Text(
                labelText,
                style = MaterialTheme.typography.bodyMedium,
                color = BrandingHost.getBranding().text.primary
            )
        },
        bubbleBackground = {
            val modifier = Modifier
                .fillMaxWidth()
                .padding(start = WidgetConstants.Paddings.icon)
            Box(modifier = modifier, contentAlignment = Alignment.Center) {
                // Error shows the error icon tinted with the branding error color. Submitted shows
                // the form icon with StatusIcon's default tint. Loading shows a progress indicator
                // at the same size as the icons.
                when (formSubmissionState) {
                    FormSubmissionState.Error -> {
                        StatusIcon(
                            BrandingHost.getIcons().smi_icon_error,
                            BrandingHost.getBranding().primary.error
                        )
                    }
                    FormSubmissionState.Submitted -> {
                        StatusIcon(BrandingHost.getIcons().smi_icon_form)
                    }
                    FormSubmissionState.Loading -> {
                        CircularProgressIndicator(
                            modifier = Modifier.size(WidgetConstants.Sizes.icon),
                            color = BrandingHost.getBranding().text.primary,
                            trackColor = BrandingHost.getBranding().neutral.track
                        )
                    }
                }
            }
        },
        isIntro = isFromCurrentUser
    )
}

@Composable
fun EntryStatusIndicator(
    isFromCurrentUser: Boolean,
    status: ConversationEntryStatus
) {
    // Only Error is mapped directly. Every other status becomes Loading, so this path never shows
    // Submitted; that state comes only from FormResultIndicator.
    val formSubmissionState = when (status) {
        ConversationEntryStatus.Error -> FormSubmissionState.Error
        else -> {
            FormSubmissionState.Loading
        }
    }
    FormStatusContent(
        isFromCurrentUser = isFromCurrentUser,
        formSubmissionState = formSubmissionState
    )
}

@Composable
fun FormResultIndicator(
    isFromCurrentUser: Boolean,
    formResult: FormResult
) {
    // There is no else branch, so these two subtypes must cover all of FormResult for this to
    // compile. An error result shows Error, and a records result shows Submitted.
    val formSubmissionState = when (formResult) {
        is FormResult.FormErrorResult -> FormSubmissionState.Error
        is FormResult.FormRecordsResult -> FormSubmissionState.Submitted
    }
    FormStatusContent(
        isFromCurrentUser = isFromCurrentUser,
        formSubmissionState = formSubmissionState
    )
}

/**
 * The default color is read from BrandingHost on each call. The final tint comes from
 * PainterTinting.resolveTint, which gets both that color and the painter.
 */
@Composable
fun StatusIcon(
    icon: Painter,
    iconColor: Color = BrandingHost.getBranding().primary.icon
) {
    // A null contentDescription makes accessibility services treat the icon as decorative, so the
    // bubble's text label carries the meaning.
    Icon(
        painter = icon,
        contentDescription = null,
        modifier = Modifier.size(WidgetConstants.Sizes.icon),
        tint = PainterTinting.resolveTint(iconColor, icon)
    )
}
