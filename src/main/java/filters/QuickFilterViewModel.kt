/*
 * Holds the list of quick filter states, empty unless a list is passed.
 */
package filters

import filter.state.FilterBaseState

data class QuickFilterViewModel(val quickFilters: List<FilterBaseState> = emptyList())
