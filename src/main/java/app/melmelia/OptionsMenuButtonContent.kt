/*
 * Draws the options-menu icon with its accessibility label, tinted from the branding's primary
 * color.
 */
package app.melmelia

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import icons.BrandingHost
import app.drawable2.R
import app.chat.PainterTinting

@Composable
fun OptionsMenuButtonContent() {
    // The theme's icon set is read before each painter lookup.
    BrandingHost.icons

    val painter = painterResource(id = R.drawable.smi_options_menu_icon)
    val contentDescription = stringResource(id = R.string.smi_participant_client_menu_title_accessibility)
    val brandingPrimaryColor = BrandingHost.getBranding().colors.primary
    BrandingHost.icons
    // The tint is resolved from the primary color and a second painter for the same drawable, not
    // the painter passed to Icon.
    val tint = PainterTinting.resolveTint(
        brandingPrimaryColor,
        painterResource(
            id = R.drawable.smi_options_menu_icon
        )
    )
    // The tint computed above replaces the Icon's default content color.
    Icon(
        painter = painter,
        contentDescription = contentDescription,
        tint = tint
    )
}
