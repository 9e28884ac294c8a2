package searchbar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.resources4.DrawableResources
import app.search.canada.SearchQuery

/**
 * Search field of the universal search pages: back icon, the query field with [placeholderHint]
 * while it is empty, and a clear icon while it holds text. Each edit goes to
 * [searchSuggestionsHandler], the keyboard's search action to [queryEventHandler], gaining focus to
 * [searchBarFocusChangeListener], the clear icon to [refreshSearchHandler] and the back icon to
 * [topBarUiUpdateHandler].
 */
@Composable
fun UniversalSearchBar(
  searchQuery: SearchQuery,
  placeholderHint: String,
  searchSuggestionsHandler: (SearchQuery) -> Unit,
  queryEventHandler: (String) -> Unit,
  searchBarFocusChangeListener: () -> Unit,
  refreshSearchHandler: () -> Unit,
  topBarUiUpdateHandler: () -> Unit,
  isSearchBarFocused: Boolean,
  modifier: Modifier = Modifier,
) {
  Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
    IconButton(onClick = topBarUiUpdateHandler) {
      Icon(painterResource(DrawableResources.icon_arrow_left), null)
    }
    BasicTextField(
      value = searchQuery.baseQuery,
      onValueChange = { searchSuggestionsHandler(searchQuery.copy(baseQuery = it)) },
      modifier = Modifier
        .weight(1f)
        .padding(horizontal = 8.dp)
        .onFocusChanged { if (it.isFocused && !isSearchBarFocused) searchBarFocusChangeListener() },
      singleLine = true,
      keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
      keyboardActions = KeyboardActions(onSearch = { queryEventHandler(searchQuery.baseQuery) }),
      decorationBox = { field ->
        if (searchQuery.baseQuery.isEmpty()) Text(placeholderHint)
        field()
      },
    )
    if (searchQuery.baseQuery.isNotEmpty()) {
      IconButton(onClick = refreshSearchHandler) {
        Icon(painterResource(DrawableResources.icon_close), null)
      }
    }
  }
}
