package app.aisearch

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.eldarix.shopping.network.api.models.ShopResultTitleDataModel
import kotlinx.collections.immutable.toImmutableList
import theme.LocalDimensions
import aisearch2.AiSearchViewModel
import aisearch2.AiSearchViewModel.ModeInfo.AiSearchNoResults as NoResultsMode
import aisearch2.AiSearchViewModel.ModeInfo.AiSearchSearchResultMode as SearchResultMode
import aisearch2.AiSearchViewModel.ModeInfo.AiSearchSuggestionsMode as SuggestionsMode
import aisearch2.SearchAction
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The main content composable for the AI search experience.
 *
 * Shows the search bar at the top and, below it, a scrollable area with the content for the
 * current mode (suggestions, results or no results). While results are loading, a loading
 * animation is shown in their place.
 *
 * @param viewModel Holds the search query and the current mode.
 * @param modifier Modifier applied to the root container.
 * @param hintText Placeholder text shown in the search bar.
 * @param onQueryChange Called when the user changes the search query.
 * @param onCancelPressed Called when the user presses the cancel button in the search bar.
 * @param onClearClicked Passed to the search bar.
 * @param onFocusClicked Passed to the search bar.
 * @param onSearchImeClick Called when the search is executed from the keyboard.
 * @param onSuggestedProductSearchTermClicked Called when a suggested search term is clicked; the content also scrolls back to the top.
 * @param onSuggestedProductSearchTermSeen Called when a suggested search term is seen.
 * @param onSuggestionClicked Called when a suggestion item is clicked; the content also scrolls back to the top.
 * @param onSuggestionSeen Called when a suggestion item is seen.
 * @param onRelatedSearchClicked Currently unused.
 * @param onRelatedSearchSeen Currently unused.
 * @param onMerchantClicked Called when a merchant is clicked.
 * @param onMerchantSeen Called when a merchant is seen.
 * @param onQuickFilterClicked Called when a quick filter is clicked.
 * @param onWildCardVcn Passed to the results and no-results content.
 * @param onRedoSearch Called when the user asks to regenerate the results.
 */
@Composable
fun AiSearchContent(
    viewModel: AiSearchViewModel,
    modifier: Modifier = Modifier,
    hintText: String,
    onQueryChange: (TextFieldValue) -> Unit,
    onCancelPressed: () -> Unit,
    onClearClicked: (() -> Unit)?,
    onFocusClicked: (() -> Unit)? = null,
    onSearchImeClick: (String) -> Unit,
    onSuggestedProductSearchTermClicked: (String) -> Unit,
    onSuggestedProductSearchTermSeen: (String) -> Unit,
    onSuggestionClicked: (ShopResultTitleDataModel) -> Unit,
    onSuggestionSeen: (ShopResultTitleDataModel) -> Unit,
    onRelatedSearchClicked: (String) -> Unit,
    onRelatedSearchSeen: (String) -> Unit,
    onMerchantClicked: (SearchAction) -> Unit,
    onMerchantSeen: (SearchAction) -> Unit,
    onQuickFilterClicked: (String, Boolean, Any?) -> Unit,
    onWildCardVcn: () -> Unit,
    onRedoSearch: () -> Unit,
) {
    Column(modifier = modifier.fillMaxSize()) {
        SearchBar(
            hintText = hintText,
            query = viewModel.query,
            onQueryChange = onQueryChange,
            onCancelPressed = onCancelPressed,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = LocalDimensions.current.m)
                .padding(horizontal = LocalDimensions.current.xs),
            onSearchImeClick = { onSearchImeClick(it.text) },
            onClear = onClearClicked,
            onSeen = onFocusClicked
        )

        // The scope and scroll state are created here so that click handlers can scroll the area
        // below the search bar.
        Box {
            // This scope belongs to this composition and is cancelled when it leaves, which stops
            // any running scroll animation.
            val scope = rememberCoroutineScope()
            // One scroll position is shared by all modes. Switching modes keeps the current offset
            // unless a click handler scrolls back to the top.
            val scrollState = rememberScrollState()
            // Scrollable area below the search bar.
            Column(
                modifier = Modifier.fillMaxWidth()
                    .verticalScroll(scrollState)
            ) {
                when (val mode = viewModel.modeInfo) {
                    is SuggestionsMode -> {
                        // Popular searches are shown only while the query is empty. Any typed text
                        // hides them and an empty list is passed instead.
                        val popularSearchItems = if (viewModel.query.text.isEmpty()) {
                            viewModel.predefineSuggestions
                        } else {
                            emptyList()
                        }
                        SearchSuggestions(
                            predefineSuggestions = popularSearchItems.toImmutableList(),
                            modeInfo = mode,
                            onSuggestedProductSearchTermClicked =
                                remember(scope, scrollState, onSuggestedProductSearchTermClicked) {
                                    // remember keeps the same handler instance across
                                    // recompositions until the scope, scroll state or callback
                                    // changes, so SearchSuggestions gets a stable lambda.
                                    SearchTermClickHandler(scope, onSuggestedProductSearchTermClicked, scrollState)
                                },
                            onSuggestedProductSearchTermSeen = { onSuggestedProductSearchTermSeen(it) },
                            onSuggestionClicked = remember(scope, scrollState, onSuggestionClicked) {
                                // Same keying as the search-term handler: a new handler is built
                                // only when one of the three keys changes.
                                SuggestionClickHandler(scope, onSuggestionClicked, scrollState)
                            },
                            onSuggestionSeen = onSuggestionSeen,
                        )
                    }
                    is SearchResultMode -> {
                        // While loading, the animation takes the place of the results. The mode
                        // stays SearchResultMode, so the results return once loading ends.
                        if (viewModel.isLoading) {
                            showLoading()
                        } else {
                            // This passes the live search bar text, while NoResults below gets the
                            // query stored in its mode.
                            SearchResultsContent(
                                query = viewModel.query.text,
                                modeInfo = mode,
                                copy = viewModel.disclosures,
                                onMerchantClicked = onMerchantClicked,
                                onMerchantSeen = onMerchantSeen,
                                onQuickFilterClicked = onQuickFilterClicked,
                                onRedoSearch = onRedoSearch,
                                onWildCardVcn = onWildCardVcn,
                            )
                        }
                    }
                    is NoResultsMode -> {
                        // The query comes from NoResultsMode itself, not from the current search
                        // bar text.
                        EmptyState(
                            isIneligible = mode.isSuccess,
                            onWildCardVcn = onWildCardVcn,
                            onRedoSearch = onRedoSearch,
                        )
                    }
                }
            }
        }
    }
}
