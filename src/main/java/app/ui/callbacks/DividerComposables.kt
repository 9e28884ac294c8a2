/*
 * Holds one stored lambda that draws a divider item in a lazy list.
 */
package app.ui.callbacks

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object DividerComposables {
    internal val DividerLambda: @Composable LazyItemScope.() -> Unit = { DividerItemContent() }
}
