/*
 * Draws a Material divider inside a lazy list item, with padding above and below equal to the
 * theme's screen vertical margin.
 */
package app.ui.callbacks

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import affirm.theme.LocalCustomDimensions
import androidx.compose.material.Divider

@Composable
internal fun LazyItemScope.DividerItemContent() {
    Divider(
        modifier = Modifier.padding(
            vertical = LocalCustomDimensions.current.screenVerticalMargin
        )
    )
}
