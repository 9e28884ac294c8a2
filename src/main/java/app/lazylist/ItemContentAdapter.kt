/*
 * Passes each lazy item's index, reduced modulo columns, to the wrapped content.
 */
package app.lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ItemContentAdapter(
        private val content: @Composable LazyItemScope.(Int) -> Unit,
        private val columns: Int,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // With columns 3, index 7 gives 1, and columns 0 throws.
        scope.content(index % columns)
    }

}
