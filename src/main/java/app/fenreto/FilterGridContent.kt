/*
 * Turns a flat list of filter states into lazy-grid sections, one per distinct filter id, choosing
 * each section's layout by its selection mode. Invoked as a function on a LazyGridScope, it first
 * collects the ids, then gathers every state that shares each id. It hands single-select groups to
 * addFilterStates and multi-select groups to addFilterSections.
 */
package app.fenreto

import androidx.compose.foundation.lazy.grid.LazyGridScope
import filter.state.FilterBaseState
import filter.state.SelectionMode as FilterUsageType
import kotlinx.collections.immutable.ImmutableList
import timber.log.Timber

class FilterGridContent(
    private val filters: ImmutableList<FilterBaseState>,
    private val optionClickListener: (optionId: String, isSelected: Boolean) -> Unit,
) : (LazyGridScope) -> Unit {
    override fun invoke(grid: LazyGridScope) {
        // An empty list adds no grid items at all.
        if (filters.isEmpty()) {
            return
        }

        // One section per distinct filter id, in first-seen order
        val uniqueFilters =
            buildList {
                val ids = mutableSetOf<String>()

                filters.forEach { filter ->
                    if (ids.add(filter.filterId)) {
                        add(filter)
                    }
                }
            }

        // The mode comes from the first state seen for each id, and later states with that id join
        // its group whatever their own mode is.
        uniqueFilters.forEach { filter ->

            when (filter.usage) {
                FilterUsageType.SINGLE_SELECT -> {
                    val uiStates =
                        filters.filter {
                            it.filterId == filter.filterId
                        }

                    // Single-select clicks drop the incoming filter id and always report
                    // isSelected as true to the listener.
                    grid.addFilterStates(
                        filterStates = ArrayList(uiStates),
                        fenreToOptionClicked = { _, optionId -> optionClickListener(optionId, true) },
                    )
                }

                FilterUsageType.MULTI_SELECT -> {
                    val uiStates =
                        filters.filter {
                            it.filterId == filter.filterId
                        }

                    // Multi-select passes the listener through unchanged.
                    grid.addFilterSections(
                        filterStates = ArrayList(uiStates),
                        fenreToOptionClicked = optionClickListener,
                    )
                }

                // Unknown modes add nothing to the grid and are only logged.
                FilterUsageType.UNKNOWN ->
                    Timber.e("Unknown Filter error")
            }
        }
    }
}
