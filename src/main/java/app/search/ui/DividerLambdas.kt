package app.search.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

/**
 * Exposed divider lambdas for lazy grid items
 */
object DividerLambdas {
    /**
     * Points to the same instance as DividerLambda.instance, exposed under a grid-content name.
     */
    val dividerContent: @Composable LazyGridItemScope.() -> Unit = DividerLambda.instance
}
