/*
 * Draws the title copy from the held limits state in the headline style. While that copy is null
 * it draws nothing, and the state is read from the provider again each time invoke composes.
 */
package pelvofen.limits.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.limits.state.LimitsStateHolder
import theme.LocalTypography
import ui.copy.CopyText

class NavBarCopyRenderer(
    val provider: LimitsStateHolder
) {
    @Composable
    operator fun invoke(row: BoxScope) {
        val copy = provider.state.copy
        if (copy != null) {
            CopyText(
                copy = copy,
                style = LocalTypography.current.headlineSemibold
            )
        }
    }
}
