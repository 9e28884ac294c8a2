/*
 * Supplies LazyRow content as a callable object that emits one QuickFilterChip per filter state,
 * index by index, and hands every chip the same event handler.
 */
package app.filters

import androidx.compose.foundation.lazy.LazyListScope
import events.UiEventHandler
import filter.state.FilterBaseState
import kotlinx.collections.immutable.ImmutableList
import valviro.ValviRoAction

class LazyRowItems(
    val items: ImmutableList<FilterBaseState>,
    val events: UiEventHandler<ValviRoAction>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items.size) { index ->
            QuickFilterChip(items[index], events)
        }
    }
}
