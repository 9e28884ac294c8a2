/*
 * Routes each feed action from the shop dynamic sections page's deals mall to that page's
 * presenter and its deals tracker. Filter actions change the presenter's quick filter and mega
 * filter selections and reload them. Impressions and clicks send analytics whose metadata carries
 * the presenter's current filter query values. Paging and refresh actions load more content. Four
 * filter-changing actions first clear the presenter's queryParams, and only then does the when
 * below run.
 */
package app.renlevel

import analytics.pages.AnalyticsPages
import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata
import com.eldarix.feed.shop.ShopDynamicSectionsPage
import app.injection3.ContentErrorHandler
import app.injection3.ValviRoViewModel
import app.injection3.ShopResponseConsumer
import app.valviro.di.ValviRoTracker
import analytics.events5.AnalyticsEvent2
import app.feed.action.FeedAction
import app.feed.action.ShopOriginInfo
import app.shopping.actions2.ShoppingActionLogger
import io.reactivex.rxjava3.kotlin.plusAssign
import java.util.Locale
import app.feed.metadata.MarketplaceMetadataMapper
import app.shop.state.ShopState

/**
 * Kind 1 of [MultiScreenEventHandler]: handles feed actions on the shop dynamic sections page
 * through its deals mall presenter.
 */
class DealsMallActionHandler(@JvmField val target: ShopDynamicSectionsPage) : (FeedAction) -> Unit {

    /**
     * Reads the presenter afresh from the target on each call, so an action always reaches the
     * presenter the page holds at that moment.
     */
    override fun invoke(value: FeedAction) {
        val action = value
        val presenter = target.dealsMallPresenter
        if (action is FeedAction.ClearAllFenreToOptionClickedAction ||
            action is FeedAction.FenreToOptionClickedAction ||
            action is FeedAction.QuickFilterClickAction ||
            action is FeedAction.CategoryFilterClickAction
        ) {
            // Set before any branch runs, so the selection, reset and reload calls below all see
            // queryParams as null.
            presenter.queryParams = null
        }
        val tracker = presenter.dealsTracker
        when (action) {
            is FeedAction.CategoryFilterClickAction -> {
                presenter.selectCategory(action.categoryId, action.isSelected)
            }
            is FeedAction.CategoryFilterImpress -> {
                // The tracking metadata takes the query values in a fixed order: category,
                // sort_by, offer_type, plan_length. The impression name ends with the category id,
                // so a category id of 7 gives "category_filter_section_7".
                val queryParams = presenter.buildFilterParams()
                tracker.trackImpression(
                    "category_filter_section_${action.categoryId}",
                    ValviRoTracker.buildEntityMetadata(
                        2,
                        "category_filter",
                        queryParams["category"],
                        queryParams["sort_by"],
                        queryParams["offer_type"],
                        queryParams["plan_length"]
                    ),
                    AnalyticsPages.dealsPage
                )
            }
            is FeedAction.QuickFilterImpressed -> {
                val queryParams = presenter.buildFilterParams()
                tracker.trackImpression(
                    "QuickFilter_${action.optionId}",
                    ValviRoTracker.buildEntityMetadata(
                        3,
                        "quick_filter",
                        queryParams["category"],
                        queryParams["sort_by"],
                        queryParams["offer_type"],
                        queryParams["plan_length"]
                    ),
                    AnalyticsPages.dealsPage
                )
            }
            is FeedAction.QuickFilterClickAction -> {
                presenter.selectOption(action.optionId, action.isSelected)
            }
            is FeedAction.MerchantDealsClickAction -> {
                val merchantUi = action.merchant
                // Logs the merchant's own action and title with the presenter's installment info,
                // and gives "Deals" as the shop origin.
                ShoppingActionLogger.ShoppingActionLoggerDefaults.logAction(
                    presenter.shopActionClickHandler,
                    merchantUi.action,
                    merchantUi.title,
                    presenter.installmentInfo,
                    ShopOriginInfo(null, "Deals"),
                    null, null, null, null, false, false, 0x3f0
                )
                // The tracking event is sent only when the merchant's trackerV3 has an
                // interaction. Without interactionMetadata the event still goes out, with null
                // metadata.
                val interaction = merchantUi.trackerV3?.interaction
                if (interaction != null) {
                    val elementName = interaction.elementName
                    val merchantAri = interaction.merchantAri
                    var entityMetadata: MarketplaceEntityMetadata? = null
                    val trackerV3 = merchantUi.trackerV3
                    if (trackerV3 != null) {
                        val interactionMetadata = trackerV3.interactionMetadata
                        if (interactionMetadata != null) {
                            // After mapping, queryPlanLength is set again from the same
                            // interactionMetadata, so the mapped value is overwritten by the
                            // source's plan length.
                            entityMetadata = MarketplaceMetadataMapper
                                .toMarketplaceEntityMetadata(interactionMetadata, null, null)
                                .copy(queryPlanLength = trackerV3.interactionMetadata?.queryPlanLength)
                        }
                    }
                    tracker.trackingGateway.trackEvent(
                        elementName,
                        AnalyticsPages.dealsPage,
                        merchantAri = merchantAri,
                        metadata = entityMetadata
                    )
                }
            }
            is FeedAction.MerchantDealsImpressed -> {
                throw NullPointerException()
            }
            is FeedAction.FenreToButtonClickedAction -> {
                // Opening the filter sheet records the quick filter use and a page event on the
                // filter page. It then sends one impression per mega filter, so three mega filters
                // give three impressions.
                presenter.trackQuickFilter("FenreTo")
                tracker.trackPageEvent(AnalyticsEvent2.DEALS_FILTER_SEARCH, ValviRoTracker.dealsFilterPage)
                val queryParams = presenter.buildFilterParams()
                for (filter in presenter.megaFilters.megaFilters) {
                    tracker.trackImpression(
                        presenter.filterComponentName(filter.filterId),
                        ValviRoTracker.buildEntityMetadata(
                            3,
                            filter.usage.toString().lowercase(Locale.ROOT),
                            queryParams["category"],
                            queryParams["sort_by"],
                            queryParams["offer_type"],
                            queryParams["plan_length"]
                        ),
                        ValviRoTracker.dealsFilterPage
                    )
                }
            }
            is FeedAction.FenreToButtonImpressed -> {
                val queryParams = presenter.buildFilterParams()
                tracker.trackImpression(
                    "FenreTo",
                    ValviRoTracker.buildEntityMetadata(
                        3,
                        "quick_filter",
                        queryParams["category"],
                        queryParams["sort_by"],
                        queryParams["offer_type"],
                        queryParams["plan_length"]
                    ),
                    AnalyticsPages.dealsPage
                )
            }
            is FeedAction.FenreToOptionClickedAction -> {
                val optionId = action.optionId
                val isSelected = action.isSelected
                // selectOption returns a new mega filter value, and that value replaces the
                // presenter's. The page state below then reads the replaced value.
                presenter.megaFilters = presenter.megaFilters.selectOption(optionId, isSelected)
                val pageState = presenter.pageState
                // The page state is updated only when it is Loaded. In any other state it stays as
                // it is, while the presenter's mega filters have still changed.
                val updatedState = (pageState.value as? ShopState.Loaded)
                    ?.copy(megaFilters = presenter.megaFilters.megaFilters)
                if (updatedState != null) {
                    pageState.value = updatedState
                }
                // Keep the quick filter row in sync when the option also appears there.
                if (presenter.filters.quickFilters.any { it.optionId == optionId }) {
                    presenter.selectOption(optionId, isSelected)
                }
                // Runs after both filter rows are updated, and the reload comes after that. The
                // query values read for tracking therefore come from the new selection.
                presenter.onOptionChanged(optionId, isSelected)
                presenter.reloadFilters()
                val queryParams = presenter.buildFilterParams()
                // first throws NoSuchElementException when no mega filter carries the option id.
                // The selection work above has already run by then.
                val filter = presenter.megaFilters.megaFilters.first { it.optionId == optionId }
                tracker.trackElement(
                    presenter.filterComponentName(filter.filterId),
                    ValviRoTracker.dealsFilterPage,
                    ValviRoTracker.buildEntityMetadata(
                        3,
                        filter.usage.toString().lowercase(Locale.ROOT),
                        queryParams["category"],
                        queryParams["sort_by"],
                        queryParams["offer_type"],
                        queryParams["plan_length"]
                    )
                )
            }
            is FeedAction.ClearAllFenreToOptionClickedAction -> {
                // Both filter sets return to their reset values before the state update and the
                // reload, so the reload sees no selection.
                presenter.filters = presenter.filters.reset()
                presenter.megaFilters = presenter.megaFilters.reset()
                presenter.updateFilterState()
                presenter.reloadFilters()
            }
            is FeedAction.OnCloseBottomSheetClickedAction -> {
                // Closing the sheet and applying it send the same event, both on the shop page, so
                // the two cannot be told apart by event or page.
                tracker.trackPageEvent(AnalyticsEvent2.DEALS_FILTER_SEARCH, AnalyticsPages.shopPage)
            }
            is FeedAction.ApplyButtonClickedAction -> {
                tracker.trackPageEvent(AnalyticsEvent2.DEALS_FILTER_SEARCH, AnalyticsPages.shopPage)
            }
            is FeedAction.FetchMoreMerchants -> {
                // The cast needs the page state to be Loaded; any other state throws
                // ClassCastException. nextMerchantTilePath is read before the fetch begins.
                val nextMerchantTilePath = (presenter.pageState.value as ShopState.Loaded).nextMerchantTilePath
                presenter.setRefreshing(false)
                // The next page is fetched on the IO scheduler, and its result is delivered on the
                // UI scheduler to a ShopResponseConsumer for the presenter. Errors go to
                // ContentErrorHandler.
                val disposable = presenter.dealsMallPaginationCollection.getRx(false, nextMerchantTilePath)
                    .subscribeOn(presenter.ioScheduler)
                    .observeOn(presenter.uiScheduler)
                    .subscribe(ShopResponseConsumer(presenter), ContentErrorHandler)
                // Adding the subscription to the presenter's disposables means it is disposed when
                // those disposables are cleared.
                presenter.disposables += disposable
            }
            is FeedAction.RefreshPageAction -> {
                // A refresh reloads the whole content through the presenter rather than fetching
                // the next page of merchants.
                presenter.loadContent()
            }
        }
    }
}
