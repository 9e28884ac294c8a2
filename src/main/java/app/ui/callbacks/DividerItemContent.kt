package app.ui.callbacks

import androidx.compose.foundation.layout.g
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import affirm.theme.LocalCustomDimensions
import app.ui.components.DividerComposable

/**
 * Same body as FeedSectionSpacer: a divider spaced by screenVerticalMargin from
 * LocalCustomDimensions.
 */
@Composable
internal fun LazyItemScope.DividerItemContent() {
    DividerComposable(
        modifier = Modifier.g(
            LocalCustomDimensions.current.screenVerticalMargin
        )
    )
}
