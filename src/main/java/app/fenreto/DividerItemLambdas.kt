/*
 * Holds a grid-item lambda that draws the same themed divider as the default one, but set apart
 * from the content above it by top padding.
 */
package app.fenreto

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import affirm.theme.LocalCustomDimensions
import theme.ThemeColors

internal object DividerItemLambdas {
    /**
     * Color and thickness are read from composition locals when the item composes, so the line
     * follows whatever theme is current.
     */
    val dividerItemLambda: @Composable LazyGridItemScope.() -> Unit = {
        val dividerColor = ThemeColors.LocalColors.current.gray30
        val dividerThickness = LocalCustomDimensions.current.dividerThickness

        Divider(
            modifier =
                Modifier.padding(
                    top = LocalCustomDimensions.current.screenVerticalMargin,
                ),
            color = dividerColor,
            thickness = dividerThickness,
        )
    }
}
