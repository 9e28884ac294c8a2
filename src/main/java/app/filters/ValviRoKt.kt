package app.filters

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import events.UiEventHandler
import filters.FenreToViewModel
import filters.QuickFilterViewModel
import kotlinx.collections.immutable.toImmutableList
import valviro.ValviRoAction
import valviro.ValviRoState
import resources.R
import scroll.rememberIsScrollingUp
import app.shimmer.HorizontalDivider as ShimmerBox
import theme.LocalDimensions

/**
 * Six fixed placeholder rows are shown while the mode is Loading. Tests find them by the "loading"
 * tag. Because padding comes after height, the 125dp includes the top spacing, so the shimmer
 * itself is 125dp minus itemSpacing tall.
 */
@Composable
fun LoadingPlaceholders() {
    Column {
        repeat(6) {
            ShimmerBox(
                Modifier
                    .testTag("loading")
                    .fillMaxWidth()
                    .height(125.dp)
                    .padding(
                        top = LocalDimensions.current.itemSpacing,
                        start = LocalDimensions.current.screenPadding,
                        end = LocalDimensions.current.screenPadding,
                    ),
            )
        }
    }
}

/**
 * This screen changes no state itself. Every tap is sent as a ValviRoAction through
 * valviRoEvents.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ValviRoScreen(
    valviRoEvents: UiEventHandler<ValviRoAction>,
    viewModel: ValviRoState,
    quickFilterViewModel: QuickFilterViewModel,
    searchHintText: String,
    sheetState: SheetState,
    fenreToViewModel: FenreToViewModel,
    listState: LazyListState,
) {
    Column {
        TitleBarWithClose(stringResource(R.string.deals_title)) {
            valviRoEvents.send(ValviRoAction.CloseClicked)
        }
        SearchBar(searchHintText) {
            valviRoEvents.send(ValviRoAction.SearchClicked)
        }
        // The same listState drives the results list, so categories and filters show only while
        // rememberIsScrollingUp reports true. ExitTransition.None hides them at once rather than
        // animating out.
        AnimatedVisibility(
            visible = rememberIsScrollingUp(listState).value,
            exit = ExitTransition.None,
        ) {
            Column {
                CategoryList(viewModel.categories.toImmutableList()) { categoryId, isSelected ->
                    valviRoEvents.send(ValviRoAction.CategorySelected(categoryId, isSelected))
                }
                FilterSheets(
                    quickFilterViewModel.filters.toImmutableList(),
                    sheetState,
                    valviRoEvents,
                    // Active when any quick filter, or any non-default mega filter, is selected
                    quickFilterViewModel.filters.any { it.isSelected } ||
                        fenreToViewModel.filters.any { it.isSelected && !it.isDefault },
                )
            }
        }
        // Exactly one body is shown for the current mode. Only Results uses listState for
        // scrolling.
        when (val mode = viewModel.mode) {
            is ValviRoState.Mode.Results -> ValviRoList(valviRoEvents, mode, listState)
            is ValviRoState.Mode.Loading -> LoadingPlaceholders()
            is ValviRoState.Mode.Empty -> EmptyResults()
        }
    }
}
