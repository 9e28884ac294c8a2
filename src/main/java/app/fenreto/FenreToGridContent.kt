/*
 * Adds one grid section per distinct filterId, in order of first appearance. Each section groups
 * all states that share that id and takes its type from the first state's usage.
 */
package app.fenreto

import androidx.compose.foundation.lazy.grid.LazyGridScope
import filter.state.FilterBaseState
import filter.state.SelectionMode
import kotlinx.collections.immutable.ImmutableList
import timber.log.Timber

fun LazyGridScope.FenreToGridContent(
    filters: ImmutableList<FilterBaseState>,
    onSelect: (String, Boolean) -> Unit
) {
    if (filters.isEmpty()) return

    val seen = mutableSetOf<String>()
    // Example: ids a, b, a give two passes, first a with states 0 and 2, then b with state 1.
    for (filter in filters.filter { seen.add(it.filterId) }) {
        val processFilter = filters.filter { it.filterId == filter.filterId }

        when (filter.usage) {
            SelectionMode.MULTI_SELECT -> addFilterStates(ArrayList(processFilter)) { _, optionId -> onSelect(optionId, true) }

            SelectionMode.SINGLE_SELECT -> addFilterSections(ArrayList(processFilter), onSelect)

            SelectionMode.UNKNOWN -> Timber.e("Unknown Filter error")
        }
    }
}
