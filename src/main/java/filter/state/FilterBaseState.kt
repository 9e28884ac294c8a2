/*
 * One selectable option of a filter, with filterId grouping options and isDefault giving the
 * selection that reset restores.
 */
package filter.state

import com.eldarix.network.models.TrackerV3

data class FilterBaseState(
    val filterTitle: String,
    val optionTitle: String,
    val filterId: String,
    val isSelected: Boolean,
    val usage: SelectionMode,
    val optionId: String,
    val isDefault: Boolean,
    val trackerV3: TrackerV3? = null,
    val isDisabled: Boolean = false,
)
