/*
 * Builds the inner content of a new-messages button: a downward chevron icon followed by the
 * caller's content, centered horizontally and vertically. The class implements the RowScope
 * composable function type, so it can be passed as a button's content slot. The scope receiver
 * goes unused, and a nested Row does the layout with the branding icon spacing between items.
 */
package app.dortavel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.chat.PainterTinting
import icons.BrandingHost
import icons.IconSpacing
import app.drawable2.R

/**
 * Button content: a chevron icon followed by the given content.
 */
class NewMessagesButtonLambda(
    val content: @Composable () -> Unit
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(
                space = IconSpacing.Spacing.value,
                alignment = Alignment.CenterHorizontally
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The content description lets screen readers announce the icon. Its tint comes from
            // PainterTinting.resolveTint, which is given the branding's primary color and the
            // chevron painter.
            Icon(
                painter = painterResource(R.drawable.smi_chevron_down),
                contentDescription = stringResource(
                    R.string.smi_feed_new_messages_button_accessibility
                ),
                tint = PainterTinting.resolveTint(
                    configuredTint = BrandingHost.getBranding().colors.primary,
                    currentTint = painterResource(R.drawable.smi_chevron_down)
                )
            )
            // The caller's content follows the icon in the row, so it sits after the chevron.
            content()
        }
    }
}
