/*
 * Draws a sender-side message bubble holding one branded icon, centered in a full-width box with
 * start padding. The icon and its tint are read from BrandingHost during composition. The footer
 * slot is left empty.
 */
package app.carousel2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.chat.asTint
import app.drawable2.R
import app.chat.ui.messageBubble
import icons.BrandingHost
import icons.Dimensions

@Composable
fun DorveNoSubmissionCard() {
    // The localized title is resolved once, outside the bubble. It is used only as the icon's
    // accessibility description and is never drawn as visible text.
    val dorveNoSubmissionCardTitle = stringResource(R.string.smi_pre_chat_submission_card_title)

    messageBubble(
        isSender = true,
        content = {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(start = Dimensions.Spacing.cardPadding),
                contentAlignment = Alignment.Center,
            ) {
                val icon = BrandingHost.getIcons().dorveNoReceipt
                // The tint is derived from the primary branding color by asTint, which receives
                // the same dorveNoReceipt icon that is painted.
                val iconColor = BrandingHost.getBranding().primary.dorveNoIcon

                Icon(
                    painter = icon,
                    contentDescription = dorveNoSubmissionCardTitle,
                    tint =
                        iconColor.asTint(
                            icon = BrandingHost.getIcons().dorveNoReceipt,
                        ),
                )
            }
        },
        footer = {},
    )
}
