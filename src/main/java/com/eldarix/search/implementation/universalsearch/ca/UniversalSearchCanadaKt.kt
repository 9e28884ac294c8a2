@file:JvmName("UniversalSearchCanadaKt")

package com.eldarix.search.implementation.universalsearch.ca

import lanmelia.PageActionFunction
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
import app.home.SwitchedThunk
import com.eldarix.ui.components.row.OptionalSectionRow
import events.UiEventHandler
import app.callbacks3.SearchSuggestionsHandler
import app.callbacks3.SwitchFunction0Alt
import modifiers.appearModifier
import searchbar.UniversalSearchBar
import searchresources.Strings
import app.search.canada.QueryEventHandler
import app.search.canada.SearchComposables
import app.search.canada.UniversalSearchCaContentLambda
import app.search.canada.UniversalSearchCanadaViewModel
import affirm.theme.AffirmColors
import affirm.theme.AffirmDimensions

/**
 * Both rows come from SearchComposables; the flag and count passed to appearModifier are kept as
 * given.
 */
@Composable
internal fun ShowSearchBar() {
  OptionalSectionRow(
    modifier = Modifier.appearModifier(false, 3),
    contentOne = SearchComposables.closeIconRow,
    contentFour = SearchComposables.loadingRow,
  )
}

@Composable
internal fun SearchContent(
  viewModel: UniversalSearchCanadaViewModel,
  uiEventHandler: UiEventHandler,
  modifier: Modifier = Modifier,
) {
  val searchQuery = viewModel.query
  Row(
    modifier = modifier.padding(vertical = AffirmDimensions.current.verticalSpacing),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Each handler is wrapped in remember keyed on uiEventHandler. The search bar then gets the
    // same instances across recompositions, and new ones only when the event handler changes.
    UniversalSearchBar(
      searchQuery = searchQuery,
      placeholderHint = stringResource(Strings.search_hint),
      searchSuggestionsHandler = remember(uiEventHandler) { SearchSuggestionsHandler(uiEventHandler, 2) },
      queryEventHandler = remember(uiEventHandler) { QueryEventHandler(uiEventHandler, 0) },
      searchBarFocusChangeListener = remember(uiEventHandler) { PageActionFunction(uiEventHandler, 3) },
      refreshSearchHandler = remember(uiEventHandler) { SwitchFunction0Alt(uiEventHandler, 1) },
      topBarUiUpdateHandler = remember(uiEventHandler) { SwitchedThunk(uiEventHandler, 1) },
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
  uiEventHandler: UiEventHandler,
  modifier: Modifier = Modifier,
  isPreview: Boolean = false,
) {
  val colors = AffirmColors.current
  val customDimensions = AffirmDimensions.current
  // Background is applied before padding, so the page colour also fills the horizontal padding
  // area.
  Column(
    modifier = modifier
      .background(colors.backgroundColors.colorBgPagePrimary, RectangleShape)
      .padding(horizontal = customDimensions.horizontalSpacing),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // No modifier is passed here, so the search row sits inside the column's horizontal padding
    // with only its own vertical padding.
    SearchContent(
      viewModel = viewModel,
      uiEventHandler = uiEventHandler,
    )
    // The item-building content is remembered on isPreview, viewModel and uiEventHandler, so it is
    // rebuilt only when one of those changes.
    LazyColumn(
      verticalArrangement = Arrangement.spacedBy(customDimensions.verticalSpacing),
      content = remember(isPreview, viewModel, uiEventHandler) {
        UniversalSearchCaContentLambda(isPreview, viewModel, uiEventHandler)
      },
    )
  }
}
