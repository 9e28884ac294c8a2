/*
 * Builds the Compose UI for searching a conversation: a Material search bar, the panel it expands
 * into, and the rows inside that panel. SearchBar holds the only local state, an `active` flag. It
 * passes that flag to both the Material bar and SearchTextField, and either one can flip it
 * through a single shared callback. While the bar is expanded, SearchContent picks one of three
 * views: an empty state, the recent-queries list or the results list, depending on whether the
 * query is blank and whether there are results. The query text, recent queries and results belong
 * to the caller; these functions only report taps and edits back through callbacks.
 */
package app.conversation.menu

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SearchBar as MaterialSearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.chat.ConversationSearch.ChatEvent
import app.drawable2.R
import app.chat.mapping.getSenderLabel
import app.chat.mapping.getSenderName
import app.chat.mapping.iconTint
import app.chat.mapping.toParticipantRole
import app.chat.ui.showTimestampBubble
import app.scaffold.ParticipantAvatar
import app.theme.Dimensions
import theme.getColors as themeColors
import app.theme.themeIcons

/** Shows the empty state, with an icon, a title and a message. */
@Composable
fun EmptyState(@StringRes titleRes: Int, @StringRes messageRes: Int) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(
                horizontal = Dimensions.Spacing.extraLarge,
                vertical = Dimensions.Spacing.large,
            ),
            verticalArrangement = Arrangement.spacedBy(Dimensions.Spacing.small),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // One color is read from the theme here and shared by the icon and both texts; the
            // icon's tint goes through iconTint together with the icon itself, so the final tint
            // may depend on the icon as well as the color.
            val textColor = themeColors().search.content
            Icon(
                themeIcons().noSearchResults,
                contentDescription = null,
                tint = iconTint(textColor, themeIcons().noSearchResults),
            )
            Text(
                text = stringResource(titleRes), color = textColor, textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium,
            )
            Text(
                text = stringResource(messageRes), color = textColor, textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/** Shows the list of recent queries. */
@Composable
fun RecentQueriesList(
    recentQueries: List<String>,
    onQueryChanged: (String) -> Unit,
    onRemoveRecentQuery: (String) -> Unit,
) {
    val textColor = themeColors().search.content
    LazyColumn(
        modifier = Modifier.padding(Dimensions.Spacing.medium),
        verticalArrangement = Arrangement.spacedBy(Dimensions.Spacing.extraSmall),
    ) {
        // The header is its own lazy item placed ahead of the query rows. It has no explicit
        // color, so it takes the default text color rather than the search content color the rows
        // use.
        item {
            Text(
                text = stringResource(R.string.smi_recent_searches_header), textAlign = TextAlign.Start,
                modifier = Modifier.padding(vertical = 8.dp).fillMaxWidth(),
            )
        }
        // Rows are built by index and given no key, so they are identified by position. If the
        // list contains the same string twice, it shows two rows, and either row's remove button
        // passes that same string to the callback.
        items(recentQueries.size) { index ->
            val query = recentQueries[index]
            // Tapping a row sends its text to onQueryChanged, which makes it the current query.
            // Only the close button removes it.
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onQueryChanged(query) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weight lets the text take all remaining width, which keeps the close button
                // pinned to the end of the row.
                Text(text = query, color = textColor, modifier = Modifier.weight(1f))
                IconButton(onClick = { onRemoveRecentQuery(query) }) {
                    Icon(Icons.Filled.Close, contentDescription = null, tint = textColor)
                }
            }
        }
    }
}

/** Search bar with recent queries and results; [inactiveSearchContent] is shown below it while collapsed. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchBar(
    modifier: Modifier = Modifier,
    recentQueries: List<String>,
    searchQuery: String,
    searchResults: List<ChatEvent>,
    onQueryChanged: (String) -> Unit,
    onRemoveRecentQuery: (String) -> Unit,
    onSelectSearchResult: (ChatEvent) -> Unit,
    initiallyActive: Boolean = false,
    inactiveSearchContent: @Composable BoxScope.() -> Unit,
) {
    val containerColor = themeColors().search.container
    // Alpha is forced to 1 so the typed text, cursor and icons stay fully opaque even if the theme
    // color is translucent.
    val inputColor = themeColors().base.text.copy(alpha = 1f)
    val placeholderColor = themeColors().input.placeholder.copy(alpha = 1f)
    // remember has no key, so initiallyActive is read only on the first composition; if the
    // argument changes later, the current state is kept.
    var active by remember { mutableStateOf(initiallyActive) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimensions.Spacing.medium),
    ) {
        // The lambda is remembered so the same instance is kept across recompositions. It is
        // handed to both the bar and the input field, so expanding or collapsing from either place
        // updates the same `active` flag.
        val onActiveChange: (Boolean) -> Unit = remember { { value: Boolean -> active = value } }
        val colors = SearchBarDefaults.colors(containerColor = containerColor)
        val inputFieldColors = SearchBarDefaults.inputFieldColors(
            focusedTextColor = inputColor,
            unfocusedTextColor = inputColor,
            cursorColor = inputColor,
            focusedLeadingIconColor = inputColor,
            unfocusedLeadingIconColor = inputColor,
            focusedTrailingIconColor = inputColor,
            unfocusedTrailingIconColor = inputColor,
            focusedPlaceholderColor = placeholderColor,
            unfocusedPlaceholderColor = placeholderColor,
        )

        // The horizontal padding switches with the state: Dimensions.Spacing.medium while
        // collapsed, Dimensions.expandedInset while expanded.
        MaterialSearchBar(
            inputField = {
                SearchTextField(searchQuery, onQueryChanged, active, onActiveChange, inputFieldColors)
            },
            expanded = active,
            onExpandedChange = onActiveChange,
            modifier = Modifier.fillMaxWidth().padding(
                horizontal = if (!active) Dimensions.Spacing.medium else Dimensions.expandedInset,
            ),
            shape = SearchBarDefaults.inputFieldShape,
            colors = colors,
            tonalElevation = SearchBarDefaults.TonalElevation,
            shadowElevation = SearchBarDefaults.ShadowElevation,
            windowInsets = WindowInsets.statusBars,
        ) {
            // The bar's content lambda is a ColumnScope, which is what lets this ColumnScope
            // extension be called here. This content appears only while the bar is expanded.
            SearchContent(
                searchQuery, recentQueries, onQueryChanged, onRemoveRecentQuery, searchResults,
                onSelectSearchResult,
            )
        }

        // Content supplied by the caller is drawn only while the bar is collapsed. It fills the
        // remaining space over the base background with horizontal padding.
        if (!active) {
            Box(
                modifier = Modifier.fillMaxSize()
                    .background(themeColors().base.background, RectangleShape)
                    .padding(horizontal = Dimensions.Spacing.medium),
            ) {
                inactiveSearchContent()
            }
        }
    }
}

/** Shows the list of search results. */
@Composable
fun SearchResultsList(results: List<ChatEvent>, onSelect: (ChatEvent) -> Unit) {
    // The placeholder string is reused as the content description for the list, and the list is
    // marked as a heading for accessibility.
    val resultsHeading = stringResource(R.string.smi_search_placeholder_text)
    LazyColumn(
        modifier = Modifier.padding(Dimensions.Spacing.medium)
            .semantics { heading(); contentDescription = resultsHeading },
        verticalArrangement = Arrangement.spacedBy(Dimensions.Spacing.large),
    ) {
        // Results are passed straight to items without a key, so rows are tracked by position in
        // the list.
        items(results) { SearchResultItem(it, onSelect) }
    }
}

/** Shows the content based on the search state. */
@Composable
fun ColumnScope.SearchContent(
    query: String,
    recentQueries: List<String>,
    onQueryChanged: (String) -> Unit,
    onRemoveRecentQuery: (String) -> Unit,
    searchResults: List<ChatEvent>,
    onSelectSearchResult: (ChatEvent) -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize().background(themeColors().base.background, RectangleShape),
    ) {
        // Branch order matters here. A blank query is checked first, so a query such as "  " shows
        // recent queries, or the "nothing entered" state, even if searchResults still holds, for
        // example, 3 stale results. The "no results" state is reached only for a non-blank query
        // with an empty list.
        when {
            query.isBlank() -> {
                if (recentQueries.isEmpty()) {
                    // smi_nothing_entered_in_search, smi_no_recent_searches
                    EmptyState(R.string.smi_nothing_entered_in_search, R.string.smi_no_recent_searches)
                } else {
                    RecentQueriesList(recentQueries, onQueryChanged, onRemoveRecentQuery)
                }
            }
            searchResults.isEmpty() -> {
                // smi_no_search_results, smi_no_matching_results
                EmptyState(R.string.smi_no_search_results, R.string.smi_no_matching_results)
            }
            else -> {
                SearchResultsList(searchResults, onSelectSearchResult)
            }
        }
    }
}

/** Custom text field for search query input. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchTextField(
    text: String,
    onTextChange: (String) -> Unit,
    enabled: Boolean,
    onActiveChange: (Boolean) -> Unit,
    colors: TextFieldColors,
) {
    // onSearch is a no-op, so pressing the keyboard's search key triggers nothing extra. Results
    // depend only on the text reported through onQueryChange.
    SearchBarDefaults.InputField(
        query = text,
        onQueryChange = onTextChange,
        onSearch = {},
        expanded = enabled,
        onExpandedChange = onActiveChange,
        placeholder = { Text(text = stringResource(R.string.smi_search_placeholder_text)) },
        leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
        // The clear button is only offered while the search is expanded.
        trailingIcon = if (enabled) {
            {
                // Clearing sends "" through the same callback used for typing. SearchContent then
                // treats that as a blank query and switches back to recent queries.
                IconButton(onClick = { onTextChange("") }) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            }
        } else {
            null
        },
        colors = colors,
    )
}

/** Shows a single search result item in the list. */
@Composable
fun SearchResultItem(item: ChatEvent, onSelect: (ChatEvent) -> Unit) {
    // Results whose label is null produce no UI at all, so they cannot be seen or selected.
    val senderText = getSenderLabel(item)
    if (senderText != null) {
        // clearAndSetSemantics with an empty block replaces the semantics of this row and
        // everything inside it with an empty set, so the sender text and timestamp are not exposed
        // individually.
        Row(
            modifier = Modifier.fillMaxWidth()
                .clickable { onSelect(item) }
                .clearAndSetSemantics { },
            horizontalArrangement = Arrangement.spacedBy(Dimensions.Spacing.small),
            verticalAlignment = Alignment.Bottom,
        ) {
            val senderName = getSenderName(item)
            val entry = item.entry
            // The avatar is built from the sender name plus a role mapped from the entry's sender.
            ParticipantAvatar(senderName, entry.sender.toParticipantRole())
            Column(
                verticalArrangement = Arrangement.spacedBy(Dimensions.Spacing.extraSmall),
            ) {
                Text(
                    text = senderText,
                    modifier = Modifier.padding(vertical = Dimensions.Spacing.extraExtraSmall),
                    style = MaterialTheme.typography.bodyMedium,
                )
                // The timestamp bubble is stacked under the label inside the column, and the row's
                // bottom alignment keeps the avatar level with it.
                showTimestampBubble(getSenderName(item), entry.timestamp)
            }
        }
    }
}
