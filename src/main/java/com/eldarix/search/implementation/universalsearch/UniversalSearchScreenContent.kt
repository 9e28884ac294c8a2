package com.eldarix.search.implementation.universalsearch

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.search.ui.SearchScreen
import app.search2.OptionSelectionHandler
import search.model.UniversalSearchViewModel

/**
 * Body of the universal search page: the search screen with the page's hint and the presenter's
 * callbacks. The Kotlin form of the lowered UniversalSearchContent.java, which stays out of the
 * build. Handlers that read the view state are rebuilt when it changes.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun UniversalSearchContent(
  viewState: UniversalSearchViewModel,
  sheetState: ModalBottomSheetState,
  page: UniversalSearchPage,
) {
  // The hint text is read on every run and is not remembered.
  val searchHintText = page.searchHintTextProvider.getLabel()
  val presenter = UniversalSearchPage.presenterOf(page)
  val performKeyboardSearch = remember(page) { QueryClickHandler(page) }
  val resultRowOnClick = remember(page, viewState) { OptionSelectionHandler(page, viewState) }
  // Retrying clears the filters and searches the shown query again.
  val retryAction = remember(page, viewState) {
    {
      presenter.clearAll()
      presenter.performSearch(viewState.query.text)
    }
  }
  SearchScreen(
    viewState, sheetState, searchHintText, performKeyboardSearch, presenter::onCancelPressed,
    presenter::onQueryUpdated, presenter::fenreToButtonClicked, resultRowOnClick, retryAction,
    presenter::onLogoRowItemV2Clicked, presenter::onSearchV3ModuleSeen, presenter::onSearchMerchantSeen,
    presenter::onClearSearch, null, presenter::onSearchBarFocusRequested, presenter::onSuggestionClicked,
    presenter::onSuggestionSeen, viewState.shouldShowAiSearchSuggestion, presenter::onAiSearchClicked,
    presenter::onAiSearchSuggestionSeen, viewState.shouldShowAiSearchTooltip, presenter::onAiSearchTooltipSeen,
    presenter::onAiSearchTooltipDismissed,
  )
}
