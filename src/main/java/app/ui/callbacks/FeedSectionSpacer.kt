/*
 * Draws the project's DividerComposable between feed sections. Its modifier comes from g applied
 * to the theme's screen vertical margin.
 */
package app.ui.callbacks

import androidx.compose.foundation.layout.g
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import affirm.theme.LocalCustomDimensions
import app.ui.components.DividerComposable

@Composable
internal fun LazyItemScope.FeedSectionSpacer() {
    DividerComposable(
        modifier = Modifier.g(
            LocalCustomDimensions.current.screenVerticalMargin
        )
    )
}
