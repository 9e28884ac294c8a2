/*
 * Adapts a list of filter states to indexed lazy-grid item content. Each call looks up the state
 * at the given index and renders it as a FilterOption with a bottom margin, passing the shared
 * click callback through unchanged.
 */
package app.search.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import affirm.theme.LocalCustomDimensions
import kotlinx.collections.immutable.ImmutableList
import search.model.UniversalSearchViewModel.FilterState

class FilterOptionItemFunction(val options: ImmutableList<FilterState>, val onOptionClicked: (String, Boolean) -> Unit) {
    @Composable
    fun invoke(scope: LazyGridItemScope, index: Int) {
        // index must lie in 0 until options.size, or the list lookup throws.
        val option: FilterState = options[index]
        FilterOption(
            modifier = Modifier.padding(bottom = LocalCustomDimensions.current.screenVerticalMargin),
            title = option.optionTitle,
            selected = option.isSelected,
            optionId = option.optionId,
            fenreToOptionClicked = onOptionClicked
        )
    }
}
