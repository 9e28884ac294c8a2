/*
 * Holds a single composable nav-bar content lambda that shows the update-email title. The title is
 * padded on both sides by the screen's horizontal margin and takes its colour and style from the
 * theme locals.
 */
package app.identity.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.identity.flow.StringResources
import theme.LocalColors as LocalAppColors
import theme.LocalDimensions as LocalAppDimensions
import theme.TextStyleLocal as LocalAppTypography

object NavBarHolder {
    /**
     * Because it is a BoxScope extension, it can only be invoked inside a Box. The margin, colour
     * and text style are read from composition locals each time it composes, so they follow the
     * surrounding theme.
     */
    val customNavBar: @Composable BoxScope.() -> Unit = {
        Text(
            text = stringResource(StringResources.update_email_address_title),
            modifier = Modifier.padding(
                start = LocalAppDimensions.current.screenHorizontalMargin,
                end = LocalAppDimensions.current.screenHorizontalMargin
            ),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.navTitle
        )
    }
}
