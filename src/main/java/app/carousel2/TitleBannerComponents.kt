/*
 * Draws a title banner as an outbound message bubble. Its background area shows the form icon
 * centered on a theme-dependent color, and the title text is the message.
 */
package app.carousel2

import icons.BrandingHost
import app.chat.ui.messageBubble
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun TitleBanner(
    isSystem: Boolean,
    title: String,
    isDarkTheme: Boolean
) {
    // Dark theme uses the emphasis background and the primary icon color; light theme uses the
    // plain primary background and the neutral icon color.
    val bgColor = if (isDarkTheme) BrandingHost.getBranding().primary.emphasisBackground else BrandingHost.getBranding().primary.background
    val titleColor = if (isDarkTheme) BrandingHost.getBranding().primary.icon else BrandingHost.getBranding().neutral.icon
    // The title Text sets no color, so it takes its color from the surrounding content rather than
    // from titleColor, which only tints the icon.
    messageBubble(
        isInbound = false,
        bubbleBackground = {
            Box(
                modifier = Modifier
                    .background(bgColor)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // The tint is resolved from titleColor together with the same form painter that is
                // drawn here.
                Icon(
                    painter = BrandingHost.getIcons().smi_icon_form,
                    contentDescription = null,
                    modifier = Modifier.padding(WidgetConstants.Paddings.icon),
                    tint = PainterTinting.resolveTint(titleColor, BrandingHost.getIcons().smi_icon_form)
                )
            }
        },
        isIntro = isSystem,
        message = {
            Text(title, style = MaterialTheme.typography.bodyMedium)
        }
    )
}
