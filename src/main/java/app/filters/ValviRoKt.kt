/*
 * Lays out the deals screen as one column: a title bar and a search bar, then category and quick
 * filter rows that are shown only while the list scrolls up, then a body chosen by the view
 * model's mode. State comes in through the view models and listState. listState is given both to
 * the scroll-direction check and to the loaded list, so scrolling that list hides or shows the
 * filter rows.
 */
@file:JvmName("ValviRoKt")

package app.filters

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material.ModalBottomSheetState as SheetState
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
import valviro.ValviRoViewModel as ValviRoState
import scroll.rememberIsScrollingUp
import resources.R
import app.shimmer.HorizontalDivider as ShimmerBox
import theme.LocalDimensions

@Composable
fun LoadingPlaceholders() {
    Column {
        // Six fixed-height boxes tagged "loading" stand in for list items. Because padding comes
        // after height in the modifier chain, it insets inside the 125dp rather than adding to it.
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
        showTitleBar(stringResource(R.string.deals_title)) {
            valviRoEvents.send(ValviRoAction.PageCloseTapped)
        }
        showSearchBar(searchHintText) {
            valviRoEvents.send(ValviRoAction.SearchBarTapped)
        }
        // With ExitTransition.None, the rows vanish at once when scrolling down and animate only
        // on reappearing.
        AnimatedVisibility(
            visible = rememberIsScrollingUp(listState).value,
            exit = ExitTransition.None,
        ) {
            Column {
                // A category tap becomes CategoryTapped carrying the category id and its new
                // selection state.
                showCategories(viewModel.categories.toImmutableList()) { categoryId, isSelected ->
                    valviRoEvents.send(ValviRoAction.CategoryTapped(categoryId, isSelected))
                }
                showQuickFilters(
                    quickFilterViewModel.quickFilters.toImmutableList(),
                    sheetState,
                    valviRoEvents,
                    // Active when any quick filter, or any non-default mega filter, is selected
                    quickFilterViewModel.quickFilters.any { it.isSelected } ||
                        fenreToViewModel.megaFilters.any { it.isSelected && !it.isDefault },
                )
            }
        }
        // Only Loaded passes the mode object on, together with listState, and the other two modes
        // show fixed content.
        when (val mode = viewModel.mode) {
            is ValviRoState.Mode.Loaded -> valviRoList(valviRoEvents, mode, listState)
            is ValviRoState.Mode.Loading -> LoadingPlaceholders()
            is ValviRoState.Mode.EmptyMode -> EmptyResults()
        }
    }
}
