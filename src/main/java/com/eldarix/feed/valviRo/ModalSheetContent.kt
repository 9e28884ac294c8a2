@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.eldarix.feed.valviRo

import androidx.compose.runtime.Composable
import app.filters.FilterSheets
import app.resources3.StringIds
import filters.FenreToViewModel
import androidx.compose.material3.SheetState

@Composable
fun ModalSheetContent(
    filters: FenreToViewModel,
    sheetState: SheetState,
    page: ValviRoPage
) {
    val filterLabel = p1.h_2.c(StringIds.filter)
    val filterItems = kotlinx.collections.immutable.ExtensionsKt.toImmutableList(filters.megaFilters)
    // Filter choices are reported through the page's events, not returned from here.
    FilterSheets.showMegaFilters(filterLabel, filterItems, sheetState, page.events)
}
