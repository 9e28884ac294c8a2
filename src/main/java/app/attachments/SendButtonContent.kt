/*
 * Draws the send icon at Dimens.Sizes.medium, with no background of its own. isActive selects the
 * branding's active or inactive button colour. That colour, not a content colour, goes into
 * PainterTinting.resolveTint together with the send icon, so the tint follows the active state.
 * The accessibility description comes from a string resource.
 */
package app.attachments

import androidx.compose.foundation.layout.size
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
import icons.send

@Composable
internal fun SendButtonContent(isActive: Boolean) {
    val containerColor: Color =
        if (isActive) BrandingHost.getBranding().colors.buttonActive
        else BrandingHost.getBranding().colors.buttonInactive

    val icon: Painter = BrandingHost.getIcons().send

    val iconDrawableResId: Painter = BrandingHost.getIcons().send
    val tint: Color = PainterTinting.resolveTint(
        containerColor,
        iconDrawableResId
    )

    val text: String = stringResource(R.string.smi_feed_input_button)

    Icon(
        painter = icon,
        contentDescription = text,
        tint = tint,
        modifier = Modifier.size(Dimens.Sizes.medium)
    )
}
