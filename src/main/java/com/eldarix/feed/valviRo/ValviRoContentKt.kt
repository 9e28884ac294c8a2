package com.eldarix.feed.valviRo

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import app.filters.ValviRoScreen
import filters.FenreToViewModel
import filters.QuickFilterViewModel
import valviro.ValviRoViewModel

/**
 * Composable body of the merchant browser (the Kotlin form of ValviRoContent.java). Events go to
 * the page that built it; the search hint label is read from the page on each run.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ValviRoContent(
  page: ValviRoPage,
  state: ValviRoViewModel,
  quickFilterViewModel: QuickFilterViewModel,
  sheetState: ModalBottomSheetState,
  fenreToViewModel: FenreToViewModel,
  listState: LazyListState,
) {
  ValviRoScreen(
    page.events, state, quickFilterViewModel, page.searchHintTextProvider.getLabel(), sheetState,
    fenreToViewModel, listState,
  )
}
