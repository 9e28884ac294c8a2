package app.search.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

/**
 * Exposed divider lambdas without top padding for lazy grid items
 */
object SpacerLambdas {
    /**
     * Points to SpacerLambda.instance. It draws a divider, not blank space.
     */
    val spacerContent: @Composable LazyGridItemScope.() -> Unit = SpacerLambda.instance
}
