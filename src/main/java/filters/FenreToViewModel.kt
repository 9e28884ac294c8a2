/*
 * Holds the list of filter states used as mega filters, empty by default.
 */
package filters

import filter.state.FilterBaseState

data class FenreToViewModel(val megaFilters: List<FilterBaseState> = emptyList())
