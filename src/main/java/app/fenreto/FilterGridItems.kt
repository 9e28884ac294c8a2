package app.fenreto

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import affirm.theme.LocalCustomDimensions
import filter.state.FilterBaseState
import theme.LocalColors
import theme.LocalTypography

/** Filter ids the filter sheet reports its options under. */
internal object FenreToConstants {
    /** The sort filter, whose options are one radio row each. */
    const val FILTER_SORT = "sort_by"
}

/** The filter's title over its options: the first state's filter title. */
internal fun FilterHeaderContent(filterStates: List<FilterBaseState>): @Composable LazyGridItemScope.() -> Unit = {
    androidx.compose.material3.Text(
        text = filterStates.first().filterTitle,
        modifier = Modifier.padding(top = LocalCustomDimensions.current.screenVerticalMargin),
        style = LocalTypography.current.headlineSemibold,
        color = LocalColors.current.gray90,
    )
}

/** Every option of the filter takes [spanCount] of the grid's columns. */
internal fun <T> FilterSpan(spanCount: Int): LazyGridItemSpanScope.(Int) -> GridItemSpan = { GridItemSpan(spanCount) }

/** One radio row per option of the filter. */
internal fun FilterItemsContent(
    filterStates: List<FilterBaseState>,
    fenreToOptionClicked: (filterId: String, optionId: String) -> Unit,
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val state = filterStates[index]
    FilterOption(
        modifier = null,
        title = state.optionTitle,
        isSelected = state.isSelected,
        optionId = state.optionId,
        fenreToOptionClicked = fenreToOptionClicked,
        isDisabled = state.isDisabled,
    )
}
