/*
 * Holds a shared grid-item lambda that draws a themed divider, taking its color and thickness from
 * composition locals each time the item composes.
 */
package app.fenreto

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import affirm.theme.LocalCustomDimensions
import theme.ThemeColors

internal object DefaultDividerLambdas {
    /**
     * Used by addFilterStates as the last item of each single-select section.
     */
    val defaultDividerLambda: @Composable LazyGridItemScope.() -> Unit = {
        val dividerColor = ThemeColors.LocalColors.current.gray30
        val dividerThickness = LocalCustomDimensions.current.dividerThickness

        Divider(
            color = dividerColor,
            thickness = dividerThickness,
        )
    }
}
