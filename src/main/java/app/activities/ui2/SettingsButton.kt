/*
 * Draws a settings gear icon inside a box on the primary page background and calls onClick when
 * the box is tapped; the icon's content description comes from a string resource.
 */
package app.activities.ui2

import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources.savings.StringIds
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import icons.iconPainter

@Composable
fun SettingsButton(onClick: () -> Unit) {
    // Modifier order matters here: padding comes before clickable, so the size3 ring around the
    // icon is painted with the background but is not part of the tap target.
    Box(
        modifier =
            Modifier
                .background(LocalColors.current.backgroundColors.colorBgPagePrimary)
                .padding(LocalCustomDimensions.current.size3)
                .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // The icon is sized iconNormal and tinted with the primary icon color.
        Icon(
            painter = iconPainter(DrawableResources.icon_settings),
            contentDescription = stringResource(StringIds.savings_v2_settings),
            modifier =
                Modifier
                    .size(LocalCustomDimensions.current.iconNormal),
            tint = LocalColors.current.iconColors.primary,
        )
    }
}
