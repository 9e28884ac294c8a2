/*
 * Supplies a loading placeholder made of a column of five identical rows, each sized by the
 * theme's placeholder height and padding.
 */
package app.activities.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.checkout.ui.PlaceholderRenderer
import theme.LocalDimensions

/**
 * Column of five placeholder rows shown while the content loads.
 */
internal val placeholderContent: @Composable () -> Unit = @Composable {
    Column {
        // The row count is fixed at five whatever the screen size. Height is applied before
        // padding, so the padding sits inside the fixed row height rather than adding to it.
        repeat(5) {
            PlaceholderRenderer.renderPlaceholder(
                Modifier
                    .height(LocalDimensions.current.placeholderHeight)
                    .padding(LocalDimensions.current.placeholderPadding),
                currentComposer, 0,
            )
        }
    }
}
