/*
 * Defines composable lambdas for the other-settings title and for a sample SettingsScreen. A
 * preview function renders that sample inside the theme wrapper.
 */
package app.profile

import theme.AppTheme as AffirmTheme
import theme.getColors
import affirm.theme.getTypography
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import app.settings.dialogs.OtherSettingsState
import androidx.compose.ui.unit.dp
import app.resources7.StringResources

/**
 * Title content for the AffirmNavBar of the other settings screen.
*/
val otherSettingsTitle: @Composable BoxScope.() -> Unit = {
    Text(
        text = stringResource(StringResources.other_settings),
        style = getTypography().appRefreshTypographies.title4,
        color = getColors().textColors.colorTextDefault
    )
}
 /**
  * Fills every SettingsScreen argument by position with fixed sample values and empty callbacks,
  * so the preview needs no state or handlers.
  */
 val settingsScreenContent : @Composable () -> Unit = { SettingsScreen(
    true,
    true,
    52.dp,
    OtherSettingsState(false, false, false, false, false, 127),
    {},
    {},
    {},
    {},
    {},
    {},)
}

@Preview()
@Composable
fun settingsScreenPreview() { AffirmTheme(settingsScreenContent) }
