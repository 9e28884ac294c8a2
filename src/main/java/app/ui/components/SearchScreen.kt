/*
 * Shows a search screen that holds no state of its own. The query, map point and suggestions come
 * in as arguments, and each edit, tap and impression goes out as a MapSearchAction through
 * onEvent. The field therefore shows new text only after the caller passes back an updated query.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.eldarix.central.R
import com.eldarix.shopping.network.api.models.ShopResultTitleDataModel
import kotlinx.collections.immutable.ImmutableList
import locationsearch.MapSearchAction

/**
 * The map search's search mode: the query field (typing sends QueryChanged at the point the map
 * showed), the merchant suggestion when the search API gives one, then the place suggestions;
 * choosing one searches for it around that point, and cancel returns to the map.
 */
@Composable
fun SearchScreen(
  query: TextFieldValue,
  latitude: Double,
  longitude: Double,
  suggestions: ImmutableList<String>,
  merchantSuggestion: ShopResultTitleDataModel?,
  onEvent: (MapSearchAction) -> Unit,
) {
  Column(modifier = Modifier.fillMaxSize()) {
    Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
      TextField(
        value = query,
        onValueChange = { onEvent(MapSearchAction.QueryChanged(it, latitude, longitude)) },
        modifier = Modifier.weight(1f),
        placeholder = { Text(stringResource(R.string.search_nearby)) },
        singleLine = true,
      )
      // Padding comes before clickable, so only the text itself is tappable and the gap before it
      // is not.
      Text(
        stringResource(R.string.cancel),
        modifier = Modifier.padding(start = 16.dp).clickable { onEvent(MapSearchAction.CancelSearch) },
      )
    }
    // The action is read into a local so it can be used inside the click lambda; a merchant
    // suggestion without an action shows no row.
    val action = merchantSuggestion?.action
    if (merchantSuggestion != null && action != null) {
      // Clickable comes before padding, so the whole padded row is the tap target.
      Text(
        merchantSuggestion.title.value,
        modifier = Modifier
          .fillMaxWidth()
          .clickable { onEvent(MapSearchAction.ShopOnlineSuggestionClicked(action, merchantSuggestion.trackerV3)) }
          .padding(16.dp),
      )
    }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
      itemsIndexed(suggestions) { index, suggestion ->
        LaunchedEffect(suggestion) { onEvent(MapSearchAction.SuggestionSeen(suggestion, index, "search_suggestion")) }
        Text(
          suggestion,
          modifier = Modifier
            .fillMaxWidth()
            .clickable {
              onEvent(MapSearchAction.SuggestionClicked(suggestion, latitude, longitude, latitude, longitude, index))
            }
            .padding(16.dp),
        )
      }
    }
  }
}
