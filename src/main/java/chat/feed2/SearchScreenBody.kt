/*
 * Draws the chat search screen without holding state: the caller owns the query, the recent list,
 * the results and the menu items, and gets every user action back through callbacks. The
 * searchQuery the caller passes back decides what the list shows. An empty query shows recent
 * queries, menu items and the transcript button; any other text shows only matching messages.
 */
package chat.feed2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.previewText
import app.drawable2.R
import app.model.EntryModel
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import icons.BrandingHost

/**
 * The search screen's body: the query field; with no query, the recent queries, the participants'
 * menu items and the transcript button (when allowed); with a query, the matching messages.
 */
@Composable
fun SearchScreenBody(
    allowTranscriptDownload: Boolean,
    recentQueries: List<String>,
    searchQuery: String,
    searchResults: List<EntryModel.ConversationEntryItem>,
    onQueryChanged: (String) -> Unit,
    onRemoveRecentQuery: (Int) -> Unit,
    onSelectSearchResult: (EntryModel.ConversationEntryItem) -> Unit,
    menuItems: List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>,
    onSelectMenuItem: (OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem) -> Unit,
    onNavigateToTranscriptViewer: () -> Unit,
) {
    // Colors come from BrandingHost's branding rather than the Material theme, and are read again
    // on each recomposition.
    val colors = BrandingHost.getBranding().colors
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        // The field shows searchQuery exactly as passed and only reports edits. If the caller does
        // not pass the new text back, the field does not change.
        OutlinedTextField(
            value = searchQuery,
            onValueChange = onQueryChanged,
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(R.string.smi_search_placeholder_text)) },
            singleLine = true,
        )
        // Only this list scrolls; the query field above it stays in place.
        LazyColumn(Modifier.fillMaxWidth()) {
            // Only an empty string counts as no query, so a query of spaces shows search results.
            if (searchQuery.isEmpty()) {
                // With no recent queries the header is left out, and the menu items come first.
                if (recentQueries.isNotEmpty()) {
                    item { Text(stringResource(R.string.smi_recent_searches_header), color = colors.secondaryText) }
                }
                // Tapping a row puts that query into the field through onQueryChanged. The close
                // button reports the row's index, which matches what removeRecentQuery in
                // RecentSearchHistoryRepository takes.
                itemsIndexed(recentQueries) { index, query ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // weight(1f) gives the text the row's width beside the close button.
                        // clickable comes before padding, so the vertical padding is part of the
                        // tap area.
                        Text(
                            query,
                            modifier = Modifier.weight(1f).clickable { onQueryChanged(query) }.padding(vertical = 8.dp),
                            color = colors.primaryText,
                        )
                        IconButton(onClick = { onRemoveRecentQuery(index) }) {
                            // The close icon's description is the query text itself.
                            Icon(Icons.Filled.Close, contentDescription = query, tint = colors.secondaryText)
                        }
                    }
                }
                // Menu items follow the recent queries with no header, each labelled with its
                // title item's title.
                items(menuItems) { menuItem ->
                    TextButton(onClick = { onSelectMenuItem(menuItem) }) { Text(menuItem.titleItem.title) }
                }
                if (allowTranscriptDownload) {
                    item {
                        TextButton(onClick = onNavigateToTranscriptViewer) {
                            Text(stringResource(R.string.smi_transcript_request_button))
                        }
                    }
                }
            } else {
                // If previewText is null, orEmpty leaves a blank row that can still be tapped to
                // select the result.
                items(searchResults) { result ->
                    Text(
                        result.previewText.orEmpty(),
                        modifier = Modifier.fillMaxWidth().clickable { onSelectSearchResult(result) }.padding(vertical = 12.dp),
                        color = colors.primaryText,
                    )
                }
            }
        }
    }
}
