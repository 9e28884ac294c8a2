/*
 * Compose UI for the Canada universal search screen, where SearchScreen stacks a search row above
 * a lazily built results list inside a page-colored column with horizontal margins. SearchContent
 * reads the query and the focus flag from the view model and turns each search bar callback into a
 * SearchPresenter.UiEvent sent through the shared UiEventHandler. The list's item content comes
 * from ResultsListBuilder and is remembered on its three inputs. ShowSearchBar draws a placeholder
 * row with a close icon on one side and a loading row on the other.
 */
@file:JvmName("UniversalSearchCanadaKt")

package com.eldarix.search.implementation.universalsearch.ca

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.eldarix.ui.components.row.OptionalSectionRow
import events.UiEventHandler
import placeholder.loadingPlaceholder
import searchbar.UniversalSearchBar
import searchresources.R
import app.search.canada.ResultsListBuilder
import app.search.canada.SearchQuery
import app.search.canada.SearchComposables
import app.search.canada.UniversalSearchCanadaViewModel
import affirm.theme.LocalCustomDimensions
import theme.LocalColors

/**
 * Both rows come from SearchComposables; the row is drawn as a loading placeholder.
 */
@Composable
internal fun ShowSearchBar() {
  OptionalSectionRow(
    modifier = Modifier.loadingPlaceholder(),
    leadingSlot = SearchComposables.closeIconRow,
    centerSlot = null,
    endSlot = SearchComposables.loadingRow,
  )
}

/**
 * Each callback lambda below is wrapped in remember keyed on uiEventHandler, so UniversalSearchBar
 * gets the same lambda instances on every recomposition until the handler itself changes.
 */
@Composable
internal fun SearchContent(
  viewModel: UniversalSearchCanadaViewModel,
  uiEventHandler: UiEventHandler<SearchPresenter.UiEvent>,
  modifier: Modifier = Modifier,
) {
  val searchQuery = viewModel.query
  Row(
    modifier = modifier.padding(vertical = LocalCustomDimensions.current.verticalSpacingSmall),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Chosen suggestions go out as PerformSearch with the SearchQuery unchanged, while typed text
    // is first wrapped in a new SearchQuery and sent as Submit. Refresh maps to ClearQuery and the
    // top bar action maps to GoBack. The focus listener emits SearchBarFocused and passes no focus
    // state with it.
    UniversalSearchBar(
      searchQuery = searchQuery,
      placeholderHint = stringResource(R.string.search_hint),
      searchSuggestionsHandler = remember(uiEventHandler) { { query: SearchQuery -> uiEventHandler.emit(SearchPresenter.UiEvent.PerformSearch(query)) } },
      queryEventHandler = remember(uiEventHandler) { { query: String -> uiEventHandler.emit(SearchPresenter.UiEvent.Submit(SearchQuery(query))) } },
      searchBarFocusChangeListener = remember(uiEventHandler) { { uiEventHandler.emit(SearchPresenter.UiEvent.SearchBarFocused) } },
      refreshSearchHandler = remember(uiEventHandler) { { uiEventHandler.emit(SearchPresenter.UiEvent.ClearQuery) } },
      topBarUiUpdateHandler = remember(uiEventHandler) { { uiEventHandler.emit(SearchPresenter.UiEvent.GoBack) } },
      isSearchBarFocused = viewModel.isSearchBarFocused,
    )
  }
}

/**
 * Main search screen
 */
@Composable
public fun SearchScreen(
  viewModel: UniversalSearchCanadaViewModel,
  uiEventHandler: UiEventHandler<SearchPresenter.UiEvent>,
  modifier: Modifier = Modifier,
  isPreview: Boolean = false,
  isLoading: Boolean = false,
) {
  val colors = LocalColors.current
  val customDimensions = LocalCustomDimensions.current
  // Background is applied before padding, so the page color also fills the horizontal margin area.
  Column(
    modifier = modifier
      .background(colors.backgroundColors.colorBgPagePrimary, RectangleShape)
      .padding(horizontal = customDimensions.screenHorizontalMargin),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // No modifier is passed here, so the search row uses the default Modifier and gets only its
    // own vertical padding.
    SearchContent(
      viewModel = viewModel,
      uiEventHandler = uiEventHandler,
    )
    // The item-building content is remembered on isLoading, viewModel and uiEventHandler, so it is
    // rebuilt only when one of those changes.
    LazyColumn(
      verticalArrangement = Arrangement.spacedBy(customDimensions.verticalSpacingSmall),
      content = remember(isLoading, viewModel, uiEventHandler) {
        ResultsListBuilder(isLoading, viewModel, uiEventHandler)
      },
    )
  }
}
