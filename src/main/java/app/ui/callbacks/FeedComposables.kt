/*
 * Keeps the feed preview and the section spacer as stored composable lambdas. The top bar
 * composable draws the preview inside AppTheme.
 */
package app.ui.callbacks

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import theme.AppTheme

object FeedComposables {
    @Composable
    internal fun FeedTopBarComposable() {
        AppTheme(FeedTopBarLambda)
    }

    internal val FeedTopBarLambda: @Composable () -> Unit = {
            FeedPreviewComposable()
    }

    internal val FeedSpacerLambda: @Composable LazyItemScope.() -> Unit = {
        FeedSectionSpacer()
    }
}
