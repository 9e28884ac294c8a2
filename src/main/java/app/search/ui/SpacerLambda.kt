/*
 * Holds a shared composable grid-item lambda that draws a gray70 divider at the theme's divider
 * thickness, with no padding added around it.
 */
package app.search.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import affirm.theme.LocalCustomDimensions
import theme.ThemeColors

/**
 * Divider lambda implementation without top padding
 */
object SpacerLambda {
    val instance: @Composable LazyGridItemScope.() -> Unit = {
        Divider(
            color = ThemeColors.LocalColors.current.gray70,
            thickness = LocalCustomDimensions.current.dividerThickness,
        )
    }
}
