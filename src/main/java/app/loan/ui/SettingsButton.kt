/*
 * Composable settings control: a centred icon inside a padded, page-coloured box whose tap is
 * forwarded as a HomeEvent through the given handler, with nothing held in state.
 */
package app.loan.ui

import affirm.icons.R
import theme.LocalColors
import theme.LocalDimensions
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.card.HomeEvent
import events.UiEventHandler
import app.pelvofen.envelope2.StringResIds

/**
 * Settings icon that sends CardManagementClicked (the card's settings) when tapped. Colours, padding and icon size come from
 * the current theme locals.
 */
@Composable
fun SettingsButton(events: UiEventHandler<HomeEvent>) {
    // Modifier order matters: background comes before padding, so the colour fills the padded
    // area, and clickable comes after padding, so only the inner area inside the padding responds
    // to taps.
    Box(
        modifier = Modifier
            .background(LocalColors.current.backgroundColors.colorBgPagePrimary, RectangleShape)
            .padding(LocalDimensions.current.paddingSmall)
            .clickable(onClick = { events.onEvent(HomeEvent.CardManagementClicked) }),
        contentAlignment = Alignment.Center,
    ) {
        // The content description gives accessibility services a label for the button, since the
        // surrounding Box carries none of its own.
        Icon(painter = painterResource(id = R.drawable.icon_settings), contentDescription = stringResource(StringResIds.settings), modifier = Modifier.size(LocalDimensions.current.iconNormal), tint = LocalColors.current.iconColors.secondary)
    }
}
