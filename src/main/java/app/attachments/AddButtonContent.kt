/*
 * Renders the round add button of the input bar, or nothing at all when showButton is false. The
 * colours and icon come from the current branding through BrandingHost. isCompact picks the active
 * container colour instead of the inactive one. The icon tint is resolved from the branding's
 * button-content colour together with the add icon.
 */
package app.attachments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import app.chat.PainterTinting
import app.drawable2.R
import icons.BrandingHost
import app.theme.Dimens
import icons.add

@Composable
internal fun AddButtonContent(
    showButton: Boolean,
    isCompact: Boolean,
) {
    if (showButton) {
        val containerColor: Color =
        if (isCompact) BrandingHost.getBranding().colors.buttonActive
        else BrandingHost.getBranding().colors.buttonInactive

        val icon: Painter = BrandingHost.getIcons().add
        val tint: Color = PainterTinting.resolveTint(
            BrandingHost.getBranding().colors.buttonContent,
            BrandingHost.getIcons().add,
        )
        val text: String = stringResource(R.string.smi_chat_add_button)

        Icon(
            painter = icon, contentDescription = text, tint = tint,
            modifier = Modifier.size(Dimens.Sizes.medium)
                .run {
                    // Background is applied after size and before padding, so the circle fills the
                    // whole medium size while the padding shrinks only the icon inside it.
                    background(containerColor, CircleShape)
                }
                .run {
                    padding(Dimens.Paddings.medium)
                },
        )
    }
}
