/*
 * Draws a full-width header row with a title and a tinted close icon that calls onCancelClick when
 * tapped. The file-level JvmName exposes showTitleBar to Java through a class named
 * TitleBarWithClose instead of the default name ending in Kt. Spacing, colours and typography come
 * from composition locals, so the bar uses whatever theme values the surrounding tree provides.
 */
@file:JvmName("TitleBarWithClose")

package app.filters

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import androidx.compose.ui.res.painterResource
import navigation3.AccessibilityStrings
import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography

@Composable
fun showTitleBar(
    titleText: String,
    onCancelClick: () -> Unit,
) {
    val customDimensions = LocalCustomDimensions.current
    val colors = LocalColors.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = customDimensions.screenHorizontalSmallMargin,
                vertical = customDimensions.screenHorizontalMargin,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This fixed 10dp gap adds to the row's horizontal padding before the title.
        Spacer(modifier = Modifier.width(10.dp))
        Text(
            text = titleText,
            style = LocalTypography.current.title3SemiBold,
            color = colors.gray90,
        )

        // The icon sits directly after the title, because the row uses Arrangement.Start with no
        // weights. The SrcIn tint redraws it in contentNeutral within its own shape, and the
        // localized description lets screen readers announce it as a close action.
        Image(
            painter = painterResource(DrawableResources.icon_close),
            contentDescription = stringResource(
                AccessibilityStrings.accessibility_close_navigation_action,
            ),
            modifier = Modifier.clickable(onClick = { onCancelClick() }),
            colorFilter = ColorFilter.tint(colors.contentNeutral, BlendMode.SrcIn),
        )
    }
}
