/*
 * Provides one shared composable grid-item lambda that draws a gray70 divider at the theme's
 * divider thickness, pushed down from the item above by the screen vertical margin.
 */
package app.search.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import affirm.theme.LocalCustomDimensions
import theme.ThemeColors

/**
 * Divider lambda implementation
 */
object DividerLambda {
    /**
     * Theme dimensions and colors are read from composition locals each time it composes.
     */
    val instance: @Composable LazyGridItemScope.() -> Unit = {
        Divider(
            modifier = Modifier.padding(top = LocalCustomDimensions.current.screenVerticalMargin),
            color = ThemeColors.LocalColors.current.gray70,
            thickness = LocalCustomDimensions.current.dividerThickness,
        )
    }
}
