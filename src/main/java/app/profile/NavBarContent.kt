/*
 * Provides the support screen's nav bar title as a reusable composable slot, drawn with the
 * theme's default text color and title2 style.
 */
package app.profile

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources7.StringResources
import theme.LocalColors
import affirm.theme.TextStyleDefaults
import androidx.compose.foundation.layout.BoxScope

internal object NavBarContent {
    /**
     * SupportScreen passes this as the NavBar titleContent, so changing its text or style changes
     * that screen's header.
     */
    val settingsHeader: @Composable BoxScope.() -> Unit = {
        Text(
            text = stringResource(StringResources.settings_support_header),
            color = LocalColors.current.textColors.colorTextDefault,
            style = TextStyleDefaults.textStyleLocal.current.appRefreshTypographies.title2,
        )
    }
}
