/*
 * Holds ready-made composable slots for the legal screen: a themed heading meant for a bar's title
 * slot, and a LegalPage rendering with fixed arguments wrapped in AppTheme.
 */
package app.profile

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources7.StringResources
import theme.AppTheme
import theme.LocalColors
import affirm.theme.TextStyleDefaults
import androidx.compose.foundation.layout.BoxScope

internal object LegalBarContent {
    /**
     * Runs in BoxScope so it can be passed straight to a bar's title slot; its color and style
     * come from the current theme locals.
     */
    val legalHeader: @Composable BoxScope.() -> Unit = {
        Text(
            text = stringResource(StringResources.legal),
            color = LocalColors.current.textColors.colorTextDefault,
            style = TextStyleDefaults.textStyleLocal.current.headlineSemibold,
        )
    }

    private val previewSlot: @Composable () -> Unit = {
        AppTheme(content = screenContent)
    }

    /**
     * LegalPage receives fixed values, 52.dp and true, plus five empty callbacks, so any action it
     * exposes does nothing here.
     */
    val screenContent: @Composable () -> Unit =
        {
            LegalPage(52.dp, true, {}, {}, {}, {}, {})
        }
}
