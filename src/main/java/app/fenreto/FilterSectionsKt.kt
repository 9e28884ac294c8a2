/*
 * Builds the grid rows for a single-select filter group: a full-width header, one item per state,
 * then a full-width divider. FilterOption wraps RadioButtonWithText and forwards clicks through
 * the given callback.
 */
@file:JvmName("FilterSectionsKt")

package app.fenreto

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.radiobutton.RadioButtonWithText
import filter.state.FilterBaseState

/**
 * Each option is one radio row; clicks are always reported with FenreToConstants.FILTER_SORT as
 * the filter id.
 */
@Composable
internal fun FilterOption(
    modifier: Modifier?,
    title: String,
    isSelected: Boolean,
    optionId: String,
    fenreToOptionClicked: (filterId: String, optionId: String) -> Unit,
    isDisabled: Boolean,
) {
    // Remembered by callback and option id, so recomposition reuses the same click lambda until
    // either one changes.
    val onClick: () -> Unit =
        remember(fenreToOptionClicked, optionId) {
            fun() {
                fenreToOptionClicked(FenreToConstants.FILTER_SORT, optionId)
            }
        }

    // A null modifier falls back to the empty Modifier, and a disabled option is passed as enabled
    // = false.
    RadioButtonWithText(
        modifier = modifier ?: Modifier,
        onClick = onClick,
        selected = isSelected,
        text = title,
        enabled = !isDisabled,
    )
}

internal fun LazyGridScope.addFilterStates(
    filterStates: ArrayList<FilterBaseState>,
    fenreToOptionClicked: (filterId: String, optionId: String) -> Unit,
) {
    // Three or fewer states give FilterSpan a value of 2, and more states give it 1. For example,
    // 3 states give 2 and 5 give 1.
    val bucketingSpanCount =
        if (filterStates.size <= 3) {
            2
        } else {
            1
        }

    // maxLineSpan makes the header fill the whole row whatever the grid's column count is.
    item(
        span = { GridItemSpan(maxLineSpan) },
        content = FilterHeaderContent(filterStates),
    )
    items(
        count = filterStates.size,
        span = FilterSpan<FilterBaseState>(bucketingSpanCount),
        itemContent = FilterItemsContent(filterStates, fenreToOptionClicked),
    )
    // The closing divider also spans the full row.
    item(
        span = { GridItemSpan(maxLineSpan) },
        content = DefaultDividerLambdas.defaultDividerLambda,
    )
}
