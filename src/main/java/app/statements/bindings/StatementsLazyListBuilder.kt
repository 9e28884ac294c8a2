/*
 * Fills a lazy list with one StatementItemRenderer per statement currently in the page state,
 * passing the state, the callbacks and the row index.
 */
package app.statements.bindings

import androidx.compose.foundation.lazy.LazyListScope
import app.statements.events.StatementsUiEventHandler
import com.eldarix.savings.v2.implementation.statements.ui.StatementItemRenderer

internal class StatementsLazyListBuilder(
    private val state: StatementsPageState,
    private val callbacks: StatementsUiEventHandler,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The count is read from uiState when invoked; for example, three loaded statements
        // produce indices 0, 1 and 2.
        lazyListScope.items(state.uiState.value.statements.size) { index ->
            StatementItemRenderer(state, callbacks, index)
        }
    }
}
