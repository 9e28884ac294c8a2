/*
 * Renders the filter UI: a bottom-sheet body listing the full filter set, and a row holding a
 * button that opens a sheet plus a scrolling strip of quick-filter chips. Neither composable
 * changes selection itself. Their buttons post ValviRoAction values to the UiEventHandler, so the
 * selection on screen changes only when the caller passes in new FilterBaseState lists.
 */
package app.filters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material.ModalBottomSheetState as SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.fenreto.FenreToButton
import app.fenreto.FenreToSheetContent
import app.fenreto.QuickFilterButton
import filter.state.FilterBaseState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import valviro.ValviRoAction
import affirm.theme.LocalCustomDimensions
import events.UiEventHandler

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showMegaFilters(
    title: String,
    megaFilters: ImmutableList<FilterBaseState>,
    sheetState: SheetState,
    events: UiEventHandler<ValviRoAction>,
) {
    // Each callback only posts a ValviRoAction to events; this function keeps no state of
    // its own, so what the sheet shows depends on the megaFilters passed in.
    FenreToSheetContent(
        fenreToTitle = title,
        fenreTo = megaFilters,
        sheetState = sheetState,
        onClosePressed = {},
        applyButtonClicked = { events.onEvent(ValviRoAction.ApplyFenreToTapped) },
        resetButtonClicked = { events.onEvent(ValviRoAction.ClearAllFenreToTapped) },
        fenreToOptionClicked = { optionId, isSelected ->
            events.onEvent(ValviRoAction.FenreToOptionTapped(optionId, isSelected))
        },
    )
}

/**
 * isQuickFiltersEnabled controls only the FenreToButton; the quick-filter chips below stay
 * clickable whatever its value.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showQuickFilters(
    quickFilters: ImmutableList<FilterBaseState>,
    sheetState: SheetState,
    events: UiEventHandler<ValviRoAction>,
    isQuickFiltersEnabled: Boolean,
) {
    // show() is a suspend function and click handlers are not, so it runs in this
    // composition-bound scope, which is cancelled if this composable leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    val customDimensions = LocalCustomDimensions.current
    Row(
        modifier = Modifier.padding(
            horizontal = customDimensions.screenHorizontalMargin,
            vertical = customDimensions.screenVerticalXSmallMargin,
        ),
        horizontalArrangement = Arrangement.spacedBy(customDimensions.screenHorizontalSmallMargin),
    ) {
        // The action is posted synchronously before the sheet animation is launched, so the
        // handler receives it even if that animation is later cancelled.
        FenreToButton(
            onClick = {
                events.onEvent(ValviRoAction.FenreToTapped)
                coroutineScope.launch { sheetState.show() }
            },
            enabled = isQuickFiltersEnabled,
        )

        LazyRow(
            modifier = Modifier.padding(bottom = customDimensions.screenHorizontalSmallMargin),
            horizontalArrangement = Arrangement.spacedBy(customDimensions.screenHorizontalSmallMargin),
        ) {
            // Items are identified by index only, so if the list is reordered, remembered per-item
            // state stays with the position rather than the option.
            items(quickFilters.size) { itemIndex ->
                val filter = quickFilters[itemIndex]
                // remember(events) keeps one OptionSelectionHandler per item slot across
                // recompositions and builds a new one only when a different events instance
                // arrives.
                QuickFilterButton(
                    title = filter.optionTitle,
                    selected = filter.isSelected,
                    optionId = filter.optionId,
                    tracker = filter.trackerV3,
                    quickFilterClicked = remember(events) { OptionSelectionHandler(events) },
                    modifier = null,
                )
            }
        }
    }
}
