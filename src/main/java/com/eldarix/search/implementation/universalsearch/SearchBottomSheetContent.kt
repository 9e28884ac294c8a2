package com.eldarix.search.implementation.universalsearch

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.toImmutableList
import app.search.ui.FenreToSheet
import search.model.UniversalSearchViewModel
import search.model.UniversalSearchViewModel.SearchMode

/**
 * Represents the content of the search bottom sheet.
 *
 * @param state The current UI state of the search.
 * @param sheetState The state of the modal bottom sheet.
 * @param page The page whose presenter handles the sheet's actions.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SearchBottomSheetContent(
  state: UniversalSearchViewModel,
  sheetState: ModalBottomSheetState,
  page: UniversalSearchPage
) {
  val currentMode = state.modeInfo
  // Only the search results mode (its mega filters) has real content. Every other mode still gives the sheet a
  // full-width composable body.
  if (currentMode is SearchMode.SearchResultsMode) {
    // An immutable list, which Compose can treat as stable when deciding what to recompose.
    val megaFilters = currentMode.megaFilters.toImmutableList()
    val presenter = UniversalSearchPage.presenterOf(page)

    // remember keyed on presenter keeps the same handlers across recompositions and creates new
    // ones only when the presenter changes.
    FenreToSheet(
        currentMode.fenreToMetadata,
        megaFilters,
        sheetState,
        remember(presenter) { ResetButtonHandler(presenter) },
        remember(presenter) { ApplyButtonHandler(presenter) },
        remember(presenter) { FenreToOptionHandler(presenter) }
    )
  } else {
    Spacer(modifier = Modifier.fillMaxWidth())
  }
}
