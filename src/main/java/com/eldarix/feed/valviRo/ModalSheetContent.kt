/*
 * Fills the modal bottom sheet by passing a localized filter label, the mega filters, the sheet
 * state and the page's events to showMegaFilters.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.eldarix.feed.valviRo

import androidx.compose.runtime.Composable
import app.filters.showMegaFilters
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.toImmutableList
import app.resources3.StringIds
import filters.FenreToViewModel
import androidx.compose.material.ModalBottomSheetState as SheetState

@Composable
fun ModalSheetContent(
    filters: FenreToViewModel,
    sheetState: SheetState,
    page: ValviRoPage
) {
    val filterLabel = stringResource(StringIds.filter)
    // Converts the mega filters to an immutable list before handing them on.
    val filterItems = filters.megaFilters.toImmutableList()
    showMegaFilters(filterLabel, filterItems, sheetState, page.events)
}
