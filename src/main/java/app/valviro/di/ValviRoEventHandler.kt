/*
 * Turns each ValviRoAction from the merchant browser screen into updates of the
 * ValviRoController's filter, category and list state, analytics calls through its ValviRoTracker,
 * navigation, or a paging request. The filter branches follow one order: write the new quick
 * filter, FenreTo and category state, read it back through buildFilterParams for tracking, then
 * call fetchValviRo(false). The impression and tile branches build tracking maps from the
 * controller's featured and merchant unit lists and from the path's shop origin info. Paging runs
 * the request on the io scheduler and hands the result back on the ui scheduler.
 */
package app.valviro.di

import analytics.events5.AnalyticsEvent2
import app.feed.metadata.MarketplaceMetadataMapper
import app.zalnovia.ValviRoPages
import com.eldarix.feed.analytics.UserInteractsIaMerchantTileMetadata
import com.eldarix.feed.valviRo.ValviRoController
import app.browser.PageName
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign
import valviro.ValviRoAction
import navigation3.NavigationMode

/**
 * Consumes [ValviRoAction]s, handling filter, pagination, and tap updates.
 */
public class ValviRoEventHandler(
    public val viewModel: ValviRoController,
) : Consumer<ValviRoAction> {

    /**
     * Each filter-changing branch updates state first and calls fetchValviRo(false) last,
     * so the request is built from the updated filters.
     */
    override fun accept(event: ValviRoAction) {
        when (event) {
            // All three selections are cleared before the refetch, so no old choice carries into
            // the request; the reset is tracked as a quick filter option with id "reset_filter".
            ValviRoAction.ResetFilterTapped -> {
                viewModel.setQuickFilterState(newState = viewModel.getQuickFilterState().reset())
                viewModel.setFenreToState(newState = viewModel.getFenreToState().reset())
                viewModel.clearCategorySelection()
                viewModel.trackQuickFilter(optionId = "reset_filter")
                viewModel.fetchValviRo(false)
            }

            is ValviRoAction.QuickFilterOptionTapped -> {
                // The quick filter state changes before tracking, so the following fetch sees the
                // new selection.
                viewModel.updateQuickFilterOption(
                    optionId = event.optionId,
                    isSelected = event.isSelected,
                )
                viewModel.trackQuickFilter(optionId = event.optionId)
                viewModel.fetchValviRo(false)
            }

            is ValviRoAction.FenreToOptionTapped -> {
                // tapped is read before the state changes, and its filterId names the tracked
                // element; first throws NoSuchElementException if no mega filter has the event's
                // optionId, so the event must name an option already in the state.
                val tapped = viewModel.getFenreToState().megaFilters
                    .first { it.optionId == event.optionId }

                val newMegaState = viewModel.getFenreToState()
                    .selectOption(optionId = event.optionId, isSelected = event.isSelected)
                viewModel.setFenreToState(newState = newMegaState)

                // The same optionId can sit in both lists; the quick filter state is updated only
                // when it holds that id, so both rows show the same selection.
                val prevQuickFilterState = viewModel.getQuickFilterState()
                val isQuickFilter = prevQuickFilterState.quickFilters.any {
                    it.optionId == event.optionId
                }
                if (isQuickFilter) {
                    viewModel.setQuickFilterState(
                        newState = prevQuickFilterState.selectOption(
                            optionId = event.optionId,
                            isSelected = event.isSelected,
                        ),
                    )
                }

                // Read again after setFenreToState. Only options whose filterId is "category"
                // also drive the category selection.
                val tappedFenreTo = viewModel.getFenreToState().megaFilters
                    .first { it.optionId == event.optionId }
                if (tappedFenreTo.filterId == "category") {
                    viewModel.selectCategory(
                        tappedCategoryId = event.optionId,
                        isSelected = event.isSelected,
                    )
                }

                // If no mega filter with filterId "category" is still selected after the toggle,
                // the category selection is cleared; for example, deselecting the only selected
                // category leaves none.
                val anySelectedCategory = viewModel.getFenreToState().megaFilters
                    .filter { it.filterId == "category" }
                    .any { it.isSelected }
                if (!anySelectedCategory) {
                    viewModel.clearCategorySelection()
                }

                // Built after all state updates, so the tracked offer_type, sort_by and category
                // match the new selection; a missing key or a value that is not a String becomes
                // null through as?.
                val filterParams = viewModel.buildFilterParams(isConsumerAction = false)
                val elementClicked = ValviRoController.toFilterDisplayName(tapped.filterId)
                // The rank is one-based, so an option at index 2 gives rank 3; if indexOfFirst
                // finds no match it returns -1 and the rank becomes 0.
                val rank = viewModel.getFenreToState().megaFilters
                    .indexOfFirst { it.optionId == tapped.optionId } + 1
                ValviRoTracker.trackElement(
                    tracker = viewModel.valviRoTracker,
                    elementName = elementClicked,
                    metadata = ValviRoTracker.buildEntityMetadata(
                        rank = rank,
                        layout = "mega_filter",
                        offerType = filterParams["offer_type"] as? String,
                        sortBy = filterParams["sort_by"] as? String,
                        category = filterParams["category"] as? String,
                        quickFilterType = null,
                    ),
                )
                viewModel.fetchValviRo(false)
            }

            // Opening the filter sheet only tracks: one tap with rank 3, then one impression per
            // mega filter; nothing is fetched.
            ValviRoAction.FenreToTapped -> {
                val filterParams = viewModel.buildFilterParams(isConsumerAction = false)
                ValviRoTracker.trackElement(
                    tracker = viewModel.valviRoTracker,
                    elementName = "FenreTo",
                    metadata = ValviRoTracker.buildEntityMetadata(
                        rank = 3,
                        layout = "mega_filter",
                        offerType = filterParams["offer_type"] as? String,
                        sortBy = filterParams["sort_by"] as? String,
                        category = filterParams["category"] as? String,
                        quickFilterType = null,
                    ),
                )

                val currentFilterParam = viewModel.buildFilterParams(isConsumerAction = false)
                // Impressions are ranked by list order, so three filters give ranks 1, 2 and 3;
                // offerType falls back to "all" here but not in the tap above.
                viewModel.getFenreToState().megaFilters.forEachIndexed { idx, fenreTo ->
                    viewModel.valviRoTracker.trackImpression(
                        elementName = ValviRoController.toFilterDisplayName(fenreTo.filterId),
                        metadata = ValviRoTracker.buildEntityMetadata(
                            rank = idx + 1,
                            layout = "mega_filter",
                            offerType = currentFilterParam["offer_type"] as? String ?: "all",
                            sortBy = currentFilterParam["sort_by"] as? String,
                            category = currentFilterParam["category"] as? String,
                            quickFilterType = null,
                        ),
                        page = ValviRoPages.valviRoPage,
                    )
                }
            }

            // Applying only logs the filter-applied event with the consumer-action params; the
            // fetches already ran as each option was tapped.
            ValviRoAction.ApplyFenreToTapped -> {
                viewModel.valviRoTracker.trackEvent(
                    event = AnalyticsEvent2.IA_MERCHANT_BROWSER_FILTER_APPLIED,
                    data = viewModel.buildFilterParams(isConsumerAction = true),
                )
            }

            // The ClearAll tap is tracked before any state changes, then categories, quick filters
            // and FenreTo state are cleared; unlike ResetFilterTapped, no quick filter tracking is
            // sent.
            ValviRoAction.ClearAllFenreToTapped -> {
                ValviRoTracker.trackElement(
                    tracker = viewModel.valviRoTracker,
                    elementName = "ClearAll",
                    metadata = UserInteractsIaMerchantTileMetadata(
                        viewModel.path.valviRoPathData.shopOriginInfo.moduleName,
                    ),
                )
                viewModel.clearCategorySelection()
                viewModel.setQuickFilterState(newState = viewModel.getQuickFilterState().reset())
                viewModel.setFenreToState(newState = viewModel.getFenreToState().reset())
                viewModel.fetchValviRo(false)
            }

            is ValviRoAction.CategoryTapped -> {
                // The category selection is written first and then copied into the filter options
                // by optionId, so the params built next hold the tapped category.
                viewModel.selectCategory(
                    tappedCategoryId = event.categoryId,
                    isSelected = event.isSelected,
                )
                viewModel.toggleFilterOption(
                    optionId = event.categoryId,
                    isSelected = event.isSelected,
                )

                val filterParams = viewModel.buildFilterParams(isConsumerAction = false)
                // The category id is appended with no separator, so a category "shoes" gives the
                // element name "Category_filtershoes".
                ValviRoTracker.trackElement(
                    tracker = viewModel.valviRoTracker,
                    elementName = "Category_filter" + (event.categoryId),
                    metadata = ValviRoTracker.buildEntityMetadata(
                        rank = 2,
                        layout = "category_filter",
                        offerType = filterParams["offer_type"] as? String,
                        sortBy = filterParams["sort_by"] as? String,
                        category = filterParams["category"] as? String,
                        quickFilterType = null,
                    ),
                )
                viewModel.fetchValviRo(false)
            }

            is ValviRoAction.MerchantTileClicked -> {
                val aonModuleName = viewModel.path.valviRoPathData.shopOriginInfo.moduleName
                val filterParams = viewModel.buildFilterParams(isConsumerAction = true)

                // The position also sets the featured flag inside buildTrackingData, so a tile at
                // a position below featuredCount is reported as featured.
                val trackingData = ValviRoTracker.buildTrackingData(
                    merchant = event.merchantTile,
                    position = event.position,
                    queryParams = filterParams,
                    moduleName = viewModel.path.valviRoPathData.shopOriginInfo.moduleName,
                    aonModuleId = viewModel.path.valviRoPathData.shopOriginInfo.moduleId,
                    featuredCount = viewModel.featuredCount,
                )
                viewModel.valviRoTracker.trackEvent(
                    event = AnalyticsEvent2.IA_MERCHANT_TILE_SELECTED,
                    data = trackingData,
                )

                // Logged without a page, unlike the tracker's own interaction events.
                viewModel.valviRoTracker.trackingGateway.trackInteraction(
                    elementName = "ia_merchant_tile",
                    metadata = UserInteractsIaMerchantTileMetadata(
                        path = aonModuleName,
                    ),
                )

                // A second interaction is sent only when the tile carries trackerV3 interaction
                // data; its metadata stays null when interactionMetadata is absent.
                event.merchantTile.trackerV3?.interaction?.let { interactionTracker ->
                    viewModel.valviRoTracker.trackingGateway.trackInteraction(
                        elementName = interactionTracker.elementName,
                        page = ValviRoPages.valviRoPage,
                        label = interactionTracker.merchantAri,
                        metadata = event.merchantTile.trackerV3?.interactionMetadata?.let {
                            MarketplaceMetadataMapper.toMarketplaceEntityMetadata(
                                metadata = it,
                                positionInFeed = null,
                                searchUuid = null,
                            )
                        },
                    )
                }

                // Runs after all analytics calls for the tile, passing the tile's action and title
                // together with the credit info and shop origin from the path.
                viewModel.shopActionClickHandler.logAction(
                    event.merchantTile.action,
                    event.merchantTile.title,
                    viewModel.creditInfo,
                    viewModel.path.valviRoPathData.shopOriginInfo,
                    null, null, null, null, true, false,
                )
            }

            // The cancel event is logged before navigating back, so it is sent while this page is
            // still current.
            ValviRoAction.PageCloseTapped -> {
                viewModel.valviRoTracker.trackEvent(
                    event = AnalyticsEvent2.IA_CATEGORY_VIEW_CANCEL,
                    data = emptyMap(),
                )
                viewModel.page.navigateTo(
                    pageOptions = null,
                    updateType = NavigationMode.GO_BACK,
                )
            }

            is ValviRoAction.OnMerchantSeen -> {
                // Impression events are sent only for featured units; indexes beyond the featured
                // list skip this block.
                if (event.index < viewModel.featuredUnits.size) {
                    val trackingData = ValviRoTracker.buildTrackingData(
                        merchant = viewModel.featuredUnits[event.index],
                        position = event.index,
                        queryParams = viewModel.buildFilterParams(isConsumerAction = true),
                        moduleName = viewModel.path.valviRoPathData.shopOriginInfo.moduleName,
                        aonModuleId = viewModel.path.valviRoPathData.shopOriginInfo.moduleId,
                        featuredCount = viewModel.featuredCount,
                    )

                    viewModel.valviRoTracker.trackEvent(
                        event = AnalyticsEvent2.IA_MERCHANT_IMPRESSION,
                        data = trackingData,
                    )
                }

                // The index spans both lists, featured units first; with 3 featured units, index 5
                // reads merchantUnits[2].
                val action =
                    if (event.index < viewModel.featuredUnits.size) {
                        viewModel.featuredUnits[event.index]
                    } else {
                        viewModel.merchantUnits[event.index - viewModel.featuredUnits.size]
                    }

                val trackerV3 = action.trackerV3
                // The impression goes out only when the unit has both trackerV3 and an impression
                // entry.
                if (trackerV3 != null) {
                    trackerV3.impression?.let { trackerData ->
                        viewModel.valviRoTracker.trackingGateway.trackImpression(
                            element = trackerData.elementName,
                            page = ValviRoPages.valviRoPage,
                            merchantAri = trackerData.merchantAri,
                            metadata = trackerV3.interactionMetadata?.let {
                                MarketplaceMetadataMapper.toMarketplaceEntityMetadata(
                                    metadata = it,
                                    positionInFeed = null,
                                    searchUuid = null,
                                )
                            },
                        )
                    }
                }
                // Every seen merchant, with or without tracker data, sets isFetchingNextPage back
                // to false in the state.
                viewModel.setValviRoState(
                    viewModel.getValviRoState().copy(
                        isFetchingNextPage = false,
                    ),
                )
            }

            // Nothing happens when nextPagingPath is null, which is the case when no further page
            // is known.
            ValviRoAction.FetchMoreMerchant -> {
                val browserState = viewModel.getValviRoState()
                val pagingTS = browserState.nextPagingPath
                if (pagingTS != null) {
                    // isLoading is set before the request starts, so the screen shows loading
                    // while the page is fetched.
                    viewModel.setValviRoState(
                        newState = browserState.copy(
                            isLoading = true,
                        ),
                    )
                    // The request runs on ioScheduler and results are observed on uiScheduler;
                    // results go to PagingResponseConsumer, the error callback does nothing, and
                    // SwitchAction(viewModel, 0) runs once the stream ends either way.
                    val disposable = viewModel.pagingCollection.getRx(
                        parameter = pagingTS,
                    )
                        .subscribeOn(viewModel.ioScheduler)
                        .observeOn(viewModel.uiScheduler)
                        .doFinally(SwitchAction(viewModel, 0))
                        .subscribe(PagingResponseConsumer(viewModel), {})
                    // Kept in the controller's disposables so the request can be disposed together
                    // with the controller's other subscriptions.
                    viewModel.disposables += disposable
                }
            }

            // The search path is built from the credit info with MERCHANT_BROWSER as the source
            // page and appended to the back stack, so going back returns here.
            ValviRoAction.SearchBarTapped -> {
                viewModel.valviRoTracker.trackEvent(
                    event = AnalyticsEvent2.IA_SEARCH_ICON_TAPPED,
                    data = emptyMap(),
                )
                viewModel.page.navigateTo(
                    pageOptions = viewModel.searchPathProvider.buildUniversalSearchPath(
                        viewModel.creditInfo, PageName.MERCHANT_BROWSER, null,
                    ),
                    updateType = NavigationMode.APPEND,
                )
            }
        }
    }
}
