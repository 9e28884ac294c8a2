/*
 * Holds the immutable state of a search screen: the query text, which of three modes the screen is
 * in, and two flags for an AI search suggestion and its tooltip. All types here are data classes,
 * an enum or sealed interfaces, so the state changes by building new values. The no-argument
 * constructor gives the starting state: an empty query, an EmptyMode with all defaults and both
 * flags false.
 */
package search.model

import com.eldarix.network.models.TrackerV3
import com.eldarix.network.models.anywhere.PopularSearch
import com.eldarix.shopping.network.api.anywhere.SearchSuggestionV2
import com.eldarix.shopping.network.api.anywhere.UniversalSearchUnit
import com.eldarix.shopping.network.api.models.SearchV2SuggestionsDataModel
import com.eldarix.shopping.network.search.suggestions.SearchSuggestionV3
import com.eldarix.shopping.search.network.generated.SearchResultsV3Module
import androidx.compose.ui.text.input.TextFieldValue as SearchQuery

/**
 * The query is a Compose TextFieldValue under an import alias, so it carries the cursor and
 * selection along with the text.
 */
data class UniversalSearchViewModel(
    val query: SearchQuery,
    val modeInfo: SearchMode,
    val shouldShowAiSearchSuggestion: Boolean,
    val shouldShowAiSearchTooltip: Boolean,
) {

    // ==================
    // MODES
    // ==================

    sealed interface SearchMode {
        data class EmptyMode(
            val popularItemsModule: PopularItemsModule = PopularItemsModule(),
            val featuredMerchants: List<UniversalSearchUnit> = listOf(),
            val suggestionsDataModel: SearchV2SuggestionsDataModel? = null,
        ) : SearchMode

        /**
         * Keeps its own EmptyMode so the empty-state content stays on hand while suggestions show;
         * suggestionsV2 defaults to empty but suggestionsV3 must always be given.
         */
        data class SuggestionsMode(
            val emptyMode: EmptyMode,
            val suggestionsV2: List<SearchSuggestionV2> = listOf(),
            val suggestionsV3: List<SearchSuggestionV3>,
            val suggestionsDataModel: SearchV2SuggestionsDataModel?,
            val isLoading: Boolean,
            val showKeyboard: Boolean,
        ) : SearchMode

        data class SearchResultsMode(
            val isFenreToButtonActive: Boolean,
            val quickFilters: List<FilterState>,
            val megaFilters: List<FilterState>,
            val resultsState: ResultsState,
            val fenreToMetadata: FenreToMetadata,
        ) : SearchMode {
            /**
             * Sealed, so a when over results needs only the Loading and LoadedV3 branches and no
             * else.
             */
            sealed interface ResultsState

            data object Loading : ResultsState

            data class LoadedV3(
                val searchModules: List<SearchResultsV3Module>,
            ) : ResultsState
        }
    }

    /**
     * Empty defaults let EmptyMode() be built with no arguments.
     */
    data class PopularItemsModule(
        val title: String = "",
        val popularSearches: List<PopularSearch> = listOf(),
    )

    data class FilterState(
        val filterTitle: String,
        val optionTitle: String,
        val filterId: String,
        val optionId: String,
        val isSelected: Boolean,
        val isDefault: Boolean,
        val usage: SelectionType,
        val trackerV3: TrackerV3?,
    )

    data class FenreToMetadata(
        val title: String = "",
    )

    /**
     * UNKNOWN sits beside the two selection kinds, so code matching on usage must handle it too.
     */
    enum class SelectionType {
        SINGLE_SELECT,
        MULTI_SELECT,
        UNKNOWN,
    }

    // ==================
    // Initial State
    // ==================

    constructor() : this(
        SearchQuery(""),
        SearchMode.EmptyMode(),
        false,
        false,
    )
}
