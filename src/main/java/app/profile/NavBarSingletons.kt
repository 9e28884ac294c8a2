/*
 * Holds shared composable lambdas: a profile title for a box-scoped slot, and a profile screen
 * built with fixed arguments and wrapped in AppTheme.
 */
package app.profile

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources4.ResourceIds
import app.resources7.StringResources
import app.settings.dialogs.ProfileState
import theme.AppTheme
import androidx.compose.ui.unit.dp
import theme.LocalColors as LocalAppColors
import theme.TextStyleLocal as LocalAppTypography
import androidx.compose.foundation.layout.BoxScope

internal object NavBarSingletons {
    /**
     * Style and color come from composition locals, so the title follows whichever theme encloses
     * it.
     */
    val `lambda-1`: @Composable BoxScope.() -> Unit = {
        Text(
            text = stringResource(StringResources.profile),
            style = LocalAppTypography.current.navTitle,
            color = LocalAppColors.current.textColors.primary,
        )
    }
    /**
     * Passes 52.dp, ProfileState(73), fourteen empty callbacks and the autopay icon, so no
     * interaction here has any effect.
     */
    val `lambda-2`: @Composable () -> Unit = {
        ProfileContent(
            52.dp,
            ProfileState(73),
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            ResourceIds.icon_autopay,
        )
    }
    /**
     * Wraps `lambda-2` in AppTheme so the profile content renders inside the app theme.
     */
    val `lambda-3`: @Composable () -> Unit = {
        AppTheme(`lambda-2`)
    }
}
