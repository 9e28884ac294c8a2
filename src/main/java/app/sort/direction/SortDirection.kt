package app.sort.direction

import Eu.s_2

/**
 * Each constant carries its own string, for example Descending holds "FromEnd" rather than its
 * name.
 */
@s_2(generateAdapter = false)
enum class SortDirection(val value: String) {
    Ascending("FromStart"), Descending("FromEnd")
}
