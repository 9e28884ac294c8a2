/*
 * Compose UI for the universal search screen: a search bar on top, then content picked from the
 * view model's current mode. Empty and suggestions modes pass the loaded suggestions to
 * SuggestionsList, which maps each suggestion's layout to a SuggestionRow variant. Results mode
 * shows quick filters and then either a placeholder or the result modules. Most callbacks pass
 * straight through, but the filter button also opens the bottom sheet, result-row impressions are
 * split into tracker and tracking data, and the AI callbacks receive the current query text. Query
 * and mode are read from the view model on each composition.
 */
package app.search.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import app.aisearch.AnimatedVisibilityBox
import app.aisearch.SearchSuggestion
import app.capture.onSeen
import ui.copy.AffirmCopyText as CopyText
import app.design.R
import icons.iconPainter
import app.norrafen.BorderBox
import app.norrafen.ItemSize
import theme.AppTheme
import theme.LocalColors as LocalAppColors
import theme.LocalDimensions as LocalAppDimensions
import theme.TextStyleLocal as LocalAppTypography
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.eldarix.shopping.network.api.models.SearchV2SuggestionsDataModel
import com.eldarix.shopping.search.network.generated.IconRowItem
import com.eldarix.shopping.search.network.generated.LogoRowItemV2
import com.eldarix.shopping.search.network.generated.LogoRowV2
import com.eldarix.shopping.search.network.generated.SearchResultsV3Module
import com.eldarix.shopping.network.api.models.ShopResultTitleDataModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import search.model.UniversalSearchViewModel
import search.model.UniversalSearchViewModel.SearchMode
import app.aisearch.R as AiSearchR

/** Suggestion row for a single [ShopResultTitleDataModel]. */
@Composable
internal fun SuggestionRow(
    modifier: Modifier = Modifier,
    item: ShopResultTitleDataModel,
    icon: Int? = null,
    onClick: (ShopResultTitleDataModel) -> Unit,
    onSeen: (ShopResultTitleDataModel) -> Unit,
) {
    // The whole row reports its impression through onSeen and its taps through onClick, each with
    // the same item, so a caller can match seen and clicked events by item.
    Column(
        modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = AppTheme.dimensions.listItemMinHeight)
            .onSeen { onSeen(item) }
            .clickable { onClick(item) },
    ) {
        Row(
            Modifier.padding(top = AppTheme.dimensions.spacingSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // An explicit icon wins over the merchant logo: a merchant_suggestion row given an
            // icon shows only the icon, and a row with neither shows nothing in this slot.
            if (icon != null) {
                Box(
                    Modifier.defaultMinSize(minWidth = AppTheme.dimensions.iconContainerWidth),
                    contentAlignment = Alignment.TopCenter,
                ) {
                    Icon(
                        iconPainter(icon),
                        contentDescription = null,
                        modifier = Modifier.size(AppTheme.dimensions.iconSize),
                        tint = AppTheme.colors.textPrimary,
                    )
                }
            } else if (item.layout == ShopResultTitleDataModel.Layout.merchant_suggestion) {
                // The logo forwards its own clicks to onClick with the same item, so tapping the
                // logo behaves like tapping the row.
                BorderBox(
                    item.title.value,
                    item.iconUrl,
                    { onClick(item) },
                    Modifier,
                    ItemSize.SMALL,
                    true,
                )
            }
            // Rows without a leading icon or merchant logo use their own text inset.
            val textStartPadding = if (item.layout != ShopResultTitleDataModel.Layout.merchant_suggestion && icon == null) {
                // Reached only when the row has no leading visual. For example, a
                // search_for_suggestion row from SuggestionsList gets no icon and lands here, so
                // its text uses the list's own inset.
                AppTheme.dimensions.listItemTextInset
            } else {
                // Used for any row with an icon or a merchant logo. A query_suggestion row with
                // the search icon and a merchant_suggestion row both take this smaller gap after
                // their leading visual.
                AppTheme.dimensions.spacingMedium
            }
            Column(Modifier.padding(start = textStartPadding, end = AppTheme.dimensions.spacingMedium)) {
                CopyText(
                    copy = item.title,
                    style = AppTheme.typography.body,
                    color = AppTheme.colors.textPrimary,
                )
                // The accent caption appears only when the item has a banner overlay. Otherwise
                // the row shows just its title.
                item.bannerOverlay?.let { bannerOverlay ->
                    CopyText(
                        copy = bannerOverlay.text,
                        modifier = Modifier.padding(top = AppTheme.dimensions.spacingExtraSmall),
                        style = AppTheme.typography.caption,
                        color = AppTheme.colors.text.accent,
                    )
                }
            }
        }
    }
}

/** Renders the suggestions list for [SearchMode.EmptyMode] and [SearchMode.SuggestionsMode]. */
@Composable
internal fun SuggestionsList(suggestions: SearchV2SuggestionsDataModel, onSuggestionClicked: (ShopResultTitleDataModel) -> Unit, onSuggestionSeen: (ShopResultTitleDataModel) -> Unit) {
    (suggestions as? SearchV2SuggestionsDataModel.SearchV2SuggestionDataLoaded)?.let { loadedSuggestions ->
        Column(
            Modifier
                .padding(vertical = LocalAppDimensions.current.spacingSmall)
                .testTag("suggestions_content"),
        ) {
            // The heading is optional. When it is null the list starts directly with its rows.
            loadedSuggestions.title?.let { text ->
                CopyText(
                    copy = text,
                    style = LocalAppTypography.current.title,
                    color = LocalAppColors.current.textPrimary,
                )
            }
            // Rows keep the order the model gives. Only query suggestions get the search icon.
            // Merchant rows rely on their logo, and search-for rows fall back to the text inset.
            loadedSuggestions.suggestions.forEach { suggestion ->
                when (suggestion.layout) {
                    ShopResultTitleDataModel.Layout.merchant_suggestion -> SuggestionRow(item = suggestion, onClick = onSuggestionClicked, onSeen = onSuggestionSeen)
                    ShopResultTitleDataModel.Layout.query_suggestion -> SuggestionRow(item = suggestion, icon = R.drawable.icon_search, onClick = onSuggestionClicked, onSeen = onSuggestionSeen)
                    ShopResultTitleDataModel.Layout.search_for_suggestion -> SuggestionRow(item = suggestion, onClick = onSuggestionClicked, onSeen = onSuggestionSeen)
                }
            }
        }
    }
}

/**
 * Builds the full search screen from the view model's query and mode. It reads the mode once per
 * composition and uses it to choose the bar's focus, the body content and the AI entry.
 */
@Composable
fun SearchScreen(
    viewModel: UniversalSearchViewModel,
    sheetState: ModalBottomSheetState,
    hintText: String,
    onSearchImeClick: (String) -> Unit,
    onBackPressed: () -> Unit,
    onQueryUpdated: (TextFieldValue) -> Unit,
    fenreToButtonClicked: () -> Unit,
    quickFilterOptionClicked: (String, Boolean, TrackerV3?) -> Unit,
    resetFiltersButtonClicked: () -> Unit,
    onSearchResultClicked: (LogoRowV2.Entity) -> Unit,
    onSearchResultModuleSeen: (SearchResultsV3Module) -> Unit,
    onSearchResultMerchantSeen: (TrackerV3, TrackingData?) -> Unit,
    onClearSearch: () -> Unit,
    onBoardingCoachMark: Modifier?,
    onMerchantHeadingTitle: (() -> Unit)?,
    onSuggestionClicked: (ShopResultTitleDataModel) -> Unit,
    onSuggestionSeen: (ShopResultTitleDataModel) -> Unit,
    isAISearchEnabled: Boolean,
    onAISearchQuery: ((String) -> Unit)?,
    onAISearchMoreResults: ((String) -> Unit)?,
    isFlowOnDropSearch: Boolean,
    fenreToLoading: (() -> Unit)?,
    fenreToDone: (() -> Unit)?,
) {
    // sheetState.show() suspends, so the filter button's plain click callback needs a scope tied
    // to this composition to launch it.
    val scope = rememberCoroutineScope()
    Column {
        val query = viewModel.query
        // With AI search on, the built-in AI hint replaces the caller's hintText entirely.
        val effectiveHint = if (isAISearchEnabled) {
            stringResource(AiSearchR.string.ai_search_search_hint_text)
        } else hintText
        val modeInfo = viewModel.modeInfo
        // The search field asks for focus when suggestions mode wants the keyboard shown.
        val showKeyboard = (modeInfo as? SearchMode.SuggestionsMode)?.showKeyboard ?: false
        // showKeyboard is true only in suggestions mode when that mode asks for it. Every other
        // mode passes false.
        SearchBar(
            query,
            onQueryUpdated,
            effectiveHint,
            onSearchImeClick,
            onBackPressed,
            Modifier
                .fillMaxWidth()
                .padding(top = LocalAppDimensions.current.spacingLarge)
                .padding(horizontal = LocalAppDimensions.current.spacingMedium),
            onMerchantHeadingTitle,
            onClearSearch,
            showKeyboard,
        )
        // Flow-on-drop content is shown only while the query is still empty.
        if (isFlowOnDropSearch && query.text.isBlank()) {
            // Both callbacks may be null and are passed on as they are.
            AnimatedVisibilityBox(fenreToLoading, fenreToDone)
        }

        // The suggestions, filters and results scroll inside this box. The AI entry added after it
        // sits outside the scrolling area.
        Box {
            Column(
                Modifier
                    .padding(horizontal = LocalAppDimensions.current.screenHorizontalMargin)
                    .verticalScroll(rememberScrollState()),
            ) {
                // Empty and suggestions modes render the same list. Suggestions mode also drives
                // the bar's focus and the AI entry below.
                when (modeInfo) {
                    is SearchMode.EmptyMode -> modeInfo.suggestionsDataModel?.let { SuggestionsList(it, onSuggestionClicked, onSuggestionSeen) }
                    is SearchMode.SuggestionsMode -> {
                        // A null suggestions model renders nothing here, leaving an empty body
                        // under the bar.
                        modeInfo.suggestionsDataModel?.let { SuggestionsList(it, onSuggestionClicked, onSuggestionSeen) }
                    }
                    is SearchMode.SearchResultsMode -> {
                        // Filters are hidden only while results load. They appear for loaded
                        // results and for any other results state.
                        if (modeInfo.resultsState != SearchMode.SearchResultsMode.Loading) {
                            QuickFiltersBar.showQuickFilters(
                                modeInfo.isFenreToButtonActive,
                                modeInfo.quickFilters.toImmutableList(),
                                {
                                    // The caller's handler runs first. The sheet is then shown in
                                    // a coroutine, so the click returns without waiting for the
                                    // animation.
                                    fenreToButtonClicked()
                                    scope.launch { sheetState.show() }
                                },
                                quickFilterOptionClicked,
                                resetFiltersButtonClicked,
                            )
                        }
                        // Only Loading and LoadedV3 draw anything here. Any other results state
                        // leaves the area below the filters empty.
                        when (val resultsState = modeInfo.resultsState) {
                            is SearchMode.SearchResultsMode.Loading -> PlaceholderList()
                            is SearchMode.SearchResultsMode.LoadedV3 -> SearchResults(
                                resultsState.searchModules.toImmutableList(),
                                { module -> onSearchResultModuleSeen(module) },
                                onSearchResultClicked,
                                { entity ->
                                    // A row's impression reports its tracker and its tracking data.
                                    val trackingData = (entity as? LogoRowItemV2)?.trackingData ?: (entity as? IconRowItem)?.trackingData
                                    // The tracker is always reported. The tracking data is null
                                    // when the entity is neither a logo row item nor an icon row
                                    // item.
                                    onSearchResultMerchantSeen(entity.trackerV3, trackingData)
                                },
                                isAISearchEnabled,
                                { onAISearchQuery?.invoke(viewModel.query.text) },
                                { onAISearchMoreResults?.invoke(viewModel.query.text) },
                            )
                        }
                    }
                }
            }
        }
        // AI search entry is shown below the suggestions while a typed query is present.
        if (isAISearchEnabled && modeInfo is SearchMode.SuggestionsMode && query.text.isNotBlank()) {
            // Missing AI callbacks become no-ops here. Unlike the results lambdas, which read
            // viewModel.query.text when invoked, this passes the query text captured in this
            // composition.
            SearchSuggestion(query.text, onAISearchQuery ?: {}, onAISearchMoreResults ?: {})
        }
    }
}
