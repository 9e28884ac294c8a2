/*
 * Holds the universal search screen's state as an immutable data class and turns it into the view
 * model the UI draws. The update methods return modified copies, so callers must keep the returned
 * instance. updateQuickFilter and selectFenreTo each rebuild one filter list with the chosen
 * option toggled. toUiState picks a search mode from pageType and fills it with popular items,
 * featured merchants, suggestions, filters and result modules. It then adds AI search flags, which
 * come from the experiment registry and the stored user's tooltip view count.
 */
package com.eldarix.search.implementation.universalsearch

import search.AiSearchFeature
import search.AiSearchTooltipFeature
import app.featureflags2.ExperimentRegistry
import app.featureflags2.isFeatureOn
import app.search2.FeaturedMerchants
import search.model.UniversalSearchViewModel
import search.model.UniversalSearchViewModel.FilterState
import search.model.UniversalSearchViewModel.FenreToMetadata
import search.model.UniversalSearchViewModel.PopularItemsModule
import search.model.UniversalSearchViewModel.SearchMode.EmptyMode
import search.model.UniversalSearchViewModel.SearchMode.SearchResultsMode
import search.model.UniversalSearchViewModel.SearchMode.SearchResultsMode.LoadedV3
import search.model.UniversalSearchViewModel.SearchMode.SearchResultsMode.Loading
import search.model.UniversalSearchViewModel.SearchMode.SuggestionsMode
import search.model.UniversalSearchViewModel.SelectionType
import app.user2.User2
import com.eldarix.shopping.network.api.models.SearchV2SuggestionsDataModel
import com.eldarix.shopping.network.response.search.UniversalSearchModuleV2
import com.eldarix.shopping.network.search.suggestions.SearchSuggestionV3
import com.eldarix.shopping.search.network.generated.SearchResultsV3Module
import androidx.compose.ui.text.input.TextFieldValue

data class UniversalSearchStateModel(
    val isLoading: Boolean = false,
    val pageType: PageType = PageType.EmptyState,

    val popularItemsModule: PopularItemsModule = PopularItemsModule(),
    val featuredMerchants: FeaturedMerchants = FeaturedMerchants(emptyList()),

    val suggestionsV3: List<SearchSuggestionV3> = emptyList(),
    val suggestionsDataModel: SearchV2SuggestionsDataModel? = null,

    val searchV2Modules: List<UniversalSearchModuleV2> = emptyList(),
    val searchV3Modules: List<SearchResultsV3Module> = emptyList(),

    val query: TextFieldValue = TextFieldValue(""),

    val quickFilters: List<FilterState> = emptyList(),
    val megaFilters: List<FilterState> = emptyList(),
    val fenreToMetadata: FenreToMetadata = FenreToMetadata(),
    val showKeyboard: Boolean = false
) {

    /**
     * Chooses which mode toUiState builds; a fresh state starts in EmptyState.
     */
    enum class PageType {
        Suggestions,
        SearchResults,
        EmptyState
    }

    /**
     * Only filters whose optionId matches are replaced, and all duplicates of that id get the same
     * value. If no filter matches, the rebuilt list equals the old one.
     */
    fun updateQuickFilter(optionId: String, isSelected: Boolean) =
        copy(
            quickFilters = quickFilters.map {
                if (it.optionId == optionId) {
                    it.copy(optionId = optionId, isSelected = isSelected)
                } else {
                    it
                }
            }
        )

    fun selectFenreTo(
        optionId: String,
        isSelected: Boolean,
    ): UniversalSearchStateModel {

        // first throws NoSuchElementException when no mega filter has this optionId, so callers
        // must pass an id that is present in megaFilters.
        val categoryFilter = megaFilters.first {
            it.optionId == optionId
        }

        return copy(
            megaFilters = megaFilters.map {
                // In a single-select group, every option sharing the filterId is rewritten so that
                // at most the chosen one stays selected. For example, if A is selected and B is
                // chosen, the result is A false and B true; deselecting B leaves the whole group
                // unselected. Other filters change only when their optionId matches.
                when {
                    categoryFilter.usage == SelectionType.SINGLE_SELECT && it.filterId == categoryFilter.filterId ->
                        it.copy(isSelected = it.optionId == categoryFilter.optionId && isSelected)

                    else ->
                        it.copy(
                            isSelected = if (it.optionId == optionId) isSelected else it.isSelected
                        )
                }
            }
        )
    }

    fun toUiState(
        experimentation: ExperimentRegistry,
        storedUser: User2,
    ): UniversalSearchViewModel {
        // Read once and reused for both the AI suggestion flag and the tooltip condition.
        val aiSearchEligibility = experimentation.isEnabled(AiSearchFeature.INSTANCE, true)
        // Used only inside SuggestionsMode. The EmptyState branch builds its own EmptyMode, which
        // also carries suggestionsDataModel.
        val emptyMode = EmptyMode(
            popularItemsModule = popularItemsModule,
            featuredMerchants = featuredMerchants.merchants
        )
        val searchMode = when (pageType) {
            PageType.EmptyState -> {
                EmptyMode(
                    popularItemsModule = popularItemsModule,
                    featuredMerchants = featuredMerchants.merchants,
                    suggestionsDataModel = suggestionsDataModel
                )
            }
            PageType.Suggestions -> {
                SuggestionsMode(
                    emptyMode = emptyMode,
                    suggestionsV3 = suggestionsV3,
                    suggestionsDataModel = suggestionsDataModel,
                    isLoading = isLoading,
                    showKeyboard = showKeyboard,
                )
            }
            PageType.SearchResults -> {
                SearchResultsMode(
                    // A selected non-default mega filter or a selected quick filter
                    isFenreToButtonActive = megaFilters
                        .filter { it.isDefault.not() }
                        .any { it.isSelected } || quickFilters.any { it.isSelected },
                    quickFilters = quickFilters,
                    megaFilters = megaFilters,
                    resultsState = if (isLoading) {
                        Loading
                    } else {
                        LoadedV3(searchV3Modules)
                    },
                    fenreToMetadata = fenreToMetadata
                )
            }
        }

        // The tooltip needs AI search eligibility, the tooltip flag and fewer than five prior
        // views. A count of 4 still shows it, while 5 hides it.
        val shouldShowAiSearchTooltip = aiSearchEligibility
                && experimentation.isFeatureOn(AiSearchTooltipFeature.INSTANCE)
                && storedUser.tooltipViewCount() < 5

        return UniversalSearchViewModel(
            query = query,
            modeInfo = searchMode,
            shouldShowAiSearchSuggestion = aiSearchEligibility,
            shouldShowAiSearchTooltip = shouldShowAiSearchTooltip,
        )
    }
}
