package app.melmelia

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import theme.ChatTheme
import app.drawable2.R
import util.resolveTint

@Composable
fun OptionsMenuButtonContent() {
    // The theme's icon set is read before each painter lookup.
    ChatTheme.icons

    val painter = painterResource(id = R.drawable.smi_options_menu_icon)
    val contentDescription = stringResource(id = R.string.smi_participant_client_menu_title_accessibility)
    val brandingPrimaryColor = ChatTheme.colors.branding.primary
    ChatTheme.icons
    // The tint comes from a second lookup of the same drawable, so it is resolved against the icon
    // that is drawn.
    val tint = resolveTint(
        brandingPrimaryColor,
        painterResource(
            id = R.drawable.smi_options_menu_icon
        )
    )
    // The accessibility title is always passed, so screen readers announce the button.
    Icon(
        painter = painter,
        contentDescription = contentDescription,
        tint = tint
    )
}
