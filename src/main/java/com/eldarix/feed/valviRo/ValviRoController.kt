/*
 * Holds the state behind a merchant browsing screen and turns user actions into state changes and
 * content requests. Three state models (the main browser state, the quick filters and the
 * megaFilters list) each sit behind an observable delegate, so every assignment pushes a freshly
 * built view model into a Compose MutableState that the UI reads. Initial units, filter options
 * and categories arrive as optional JSON strings and are deserialized once, at construction, into
 * mutable lists. fetchValviRo builds request parameters from either deep-link data or the current
 * selections, marks the state as loading, fetches on ioScheduler and applies the result on
 * uiScheduler. The page property must be assigned before onCancel runs or a fetch returns an error
 * result, because both call into it.
 */
package com.eldarix.feed.valviRo

import app.shopping.actions2.ShoppingActionLogger
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import feed.browser.ValviRoContentSource
import feed.browser.ValviRoFilterSource
import feed.browser.NextValviRoContentSource
import analytics.events5.AnalyticsEvent2
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.shopping.network.api.anywhere.UniversalSearchUnit
import com.squareup.moshi.Types
import app.credit.CreditInfoRepository
import app.guarantee.decline.GuaranteeDeclineCallbacks
import filters.FenreToViewModel
import filters.QuickFilterViewModel
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import app.json2.JsonConverter
import kotlin.properties.Delegates
import valviro.CategoryState
import valviro.ValviRoAction
import valviro.ValviRoViewModel
import filter.state.FilterBaseState
import filter.state.FenreToStateModel
import filter.state.QuickFilterStateModel
import filter.state.SelectionMode
import app.network.result.ApiResult
import search2.UniversalSearchPathFactory as UniversalSearchPathProvider
import app.evtanix.MerchantCategoriesSource
import text.UrlParams
import app.valviro.di.ValviRoTracker
import events.UiEventHandler

class ValviRoController(
    val path: ValviRoPath,
    val deepLinkData: String?,
    val initialCategory: String?,
    val initialOfferType: String?,
    private val initialSortBy: String?,
    featuredUnitsJson: String?,
    merchantUnitsJson: String?,
    val filterOptionsJson: String?,
    val categoriesJson: String?,
    val shopActionClickHandler: ShoppingActionLogger,
    val eventHandler: UiEventHandler<ValviRoAction>,
    val searchPathProvider: UniversalSearchPathProvider,
    val categoriesGateway: MerchantCategoriesSource,
    val filtersGateway: ValviRoFilterSource,
    private val valviRoContentCollection: ValviRoContentSource,
    val pagingCollection: NextValviRoContentSource,
    val serializer: JsonConverter,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler,
    val valviRoTracker: ValviRoTracker,
    val creditInfoRepository: CreditInfoRepository,
) : GuaranteeDeclineCallbacks {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so the
     * screen must set it before cancel callbacks or fetch errors can arrive.
     */
    lateinit var page: ValviRoPage
    /**
     * When non-null, this takes precedence over the credit info carried by the path, as creditInfo
     * shows.
     */
    var installmentInfo: InstallmentInfo? = null
    /**
     * A parameterized MutableList type keeps the element type for generic JSON deserialization,
     * and a null JSON string gives an empty list. After each successful fetch this list holds the
     * featured units followed by the regular merchants.
     */
    val featuredUnits: MutableList<UniversalSearchUnit> =
        featuredUnitsJson?.let {
            val type = Types.newParameterizedType(
                MutableList::class.java,
                UniversalSearchUnit::class.java,
            )
            serializer.fromJson2<MutableList<UniversalSearchUnit>>(it, type)
        } ?: mutableListOf()
    /**
     * Count of the leading featured entries in featuredUnits, e.g. 2 featured and 5 merchants give
     * featuredUnits a size of 7 and featuredCount of 2.
     */
    var featuredCount: Int = 0
    /**
     * After a successful fetch this holds only the regular merchants from the last response.
     */
    val merchantUnits: MutableList<UniversalSearchUnit> =
        merchantUnitsJson?.let {
            val type = Types.newParameterizedType(
                MutableList::class.java,
                UniversalSearchUnit::class.java,
            )
            serializer.fromJson2<MutableList<UniversalSearchUnit>>(it, type)
        } ?: mutableListOf()
    val filterOptions: MutableList<FilterBaseState> =
        filterOptionsJson?.let {
            val type = Types.newParameterizedType(
                MutableList::class.java,
                FilterBaseState::class.java,
            )
            serializer.fromJson2<MutableList<FilterBaseState>>(it, type)
        } ?: mutableListOf()
    val categories: MutableList<CategoryState> =
        categoriesJson?.let {
            val type = Types.newParameterizedType(
                MutableList::class.java,
                CategoryState::class.java,
            )
            serializer.fromJson2<MutableList<CategoryState>>(it, type)
        } ?: mutableListOf()
    /**
     * Every fetch subscription is added here.
     */
    val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Created lazily from the initial state on first read; the observer on valviRoStateModel
     * writes here on every assignment.
     */
    val viewModel: MutableState<ValviRoViewModel> by lazy {
        mutableStateOf(initialValviRoState.toViewState())
    }
    private val initialValviRoState: ValviRoState by lazy {
        ValviRoState(
            isLoading = false,
            pageTitle = null,
            nextPagingPath = null,
            isPaginationEnabled = false,
            link = null,
            categories = emptyList(),
        )
    }
    /**
     * Delegates.observable runs the callback on every assignment, even when the new value equals
     * the old one, so each write rebuilds the view state with toViewState and republishes it.
     */
    private var valviRoStateModel: ValviRoState by Delegates.observable(
        initialValviRoState,
    ) { _, _, new ->
        viewModel.value = new.toViewState()
        quickFilterViewModel.value.toString()
    }

    val quickFilterViewModel: MutableState<QuickFilterViewModel> by lazy {
        mutableStateOf(
            QuickFilterViewModel(quickFilters = initialQuickFilterStateModel.quickFilters),
        )
    }
    private val initialQuickFilterStateModel: QuickFilterStateModel by lazy {
        QuickFilterStateModel(quickFilters = emptyList())
    }
    /**
     * Each assignment replaces the published QuickFilterViewModel with a new one that wraps the
     * new list.
     */
    private var quickFilterStateModel: QuickFilterStateModel by Delegates.observable(
        initialQuickFilterStateModel,
    ) { _, _, new ->
        quickFilterViewModel.value = QuickFilterViewModel(quickFilters = new.quickFilters)
        quickFilterViewModel.value.toString()
    }

    val fenreToViewModel: MutableState<FenreToViewModel> by lazy {
        mutableStateOf(
            FenreToViewModel(megaFilters = initialFenreToStateModel.megaFilters),
        )
    }
    private val initialFenreToStateModel: FenreToStateModel by lazy {
        FenreToStateModel(megaFilters = emptyList())
    }
    /**
     * Each assignment publishes a new FenreToViewModel that wraps the new megaFilters list.
     */
    private var fenreToStateModel: FenreToStateModel by Delegates.observable(
        initialFenreToStateModel,
    ) { _, _, new ->
        fenreToViewModel.value = FenreToViewModel(megaFilters = new.megaFilters)
        fenreToViewModel.value.toString()
    }

    fun getValviRoState(): ValviRoState = valviRoStateModel

    /**
     * Goes through the delegate, so the new state is published to the UI at once.
     */
    fun setValviRoState(newState: ValviRoState) {
        valviRoStateModel = newState
    }

    fun getQuickFilterState(): QuickFilterStateModel = quickFilterStateModel

    fun setQuickFilterState(newState: QuickFilterStateModel) {
        quickFilterStateModel = newState
    }

    fun getFenreToState(): FenreToStateModel = fenreToStateModel

    fun setFenreToState(newState: FenreToStateModel) {
        fenreToStateModel = newState
    }

    /**
     * Returns the same MutableState instance that the observers write to, so readers see every
     * later update.
     */
    fun valviRoViewState(): MutableState<ValviRoViewModel> = viewModel

    fun quickFilterViewState(): MutableState<QuickFilterViewModel> = quickFilterViewModel

    fun fenreToViewState(): MutableState<FenreToViewModel> = fenreToViewModel

    /** The fetched credit info, else the one the path was opened with. */
    val creditInfo: InstallmentInfo get() = installmentInfo ?: path.valviRoPathData.creditInfo

    /**
     * Keeps at most one category selected. The tapped id gets isSelected and every other entry is
     * cleared. With A selected, selectCategory("B", true) leaves only B selected,
     * selectCategory("B", false) leaves none, and an unknown id also clears all.
     */
    fun selectCategory(tappedCategoryId: String, isSelected: Boolean) {
        valviRoStateModel = valviRoStateModel.withCategories(
            valviRoStateModel.categories.map {
                if (it.merchantCategory.id == tappedCategoryId) it.copy(isSelected = isSelected)
                else it.copy(isSelected = false)
            },
        )
    }

    fun clearCategorySelection() {
        valviRoStateModel = valviRoStateModel.withCategories(
            valviRoStateModel.categories.map {
                it.copy(isSelected = false)
            },
        )
    }

    /**
     * Quick filter changes are mirrored into megaFilters only when some entry there has the same
     * optionId, which keeps the two lists in step.
     */
    fun updateQuickFilterOption(optionId: String, isSelected: Boolean) {
        quickFilterStateModel = quickFilterStateModel.selectOption(optionId, isSelected)
        if (fenreToStateModel.megaFilters.any { it.optionId == optionId }) {
            fenreToStateModel = fenreToStateModel.selectOption(optionId, isSelected)
        }
    }

    /**
     * When any category is selected, the option change is applied to megaFilters. Otherwise
     * optionId and isSelected are ignored and only the "category" entries change.
     */
    fun toggleFilterOption(optionId: String, isSelected: Boolean) {
        if (valviRoStateModel.categories.any { it.isSelected }) {
            fenreToStateModel = if (valviRoStateModel.categories.any { it.isSelected }) {
                fenreToStateModel.selectOption(optionId, isSelected)
            } else {
                fenreToStateModel.reset()
            }
        } else {
            // Without a selected category, category filters fall back to their default selection.
            fenreToStateModel = FenreToStateModel(
                fenreToStateModel.megaFilters.map {
                    if (it.filterId == "category") {
                        it.copy(isSelected = it.isDefault)
                    } else {
                        it
                    }
                },
            )
        }
    }

    /**
     * Keys are inserted in the order category, offer_type, sort_by, and each key is added only
     * when at least one selected entry exists. Values are joined with commas. Selected categories
     * a and b, quick filter x and sort option price give {category=a,b, offer_type=x,
     * sort_by=price}. offer_type uses quick filter filterIds, while sort_by uses optionIds.
     */
    fun buildFilterParams(isConsumerAction: Boolean): LinkedHashMap<String, String> {
        val params = linkedMapOf<String, String>()
        valviRoStateModel.categories.filter { it.isSelected }
            .joinToString(",") { it.merchantCategory.id }.let { categories ->
                if (categories.isNotEmpty()) params["category"] = categories
            }

        quickFilterStateModel.quickFilters.filter { it.isSelected }
            .joinToString(",") { it.filterId }.let { offerTypes ->
                if (offerTypes.isNotEmpty()) params["offer_type"] = offerTypes
            }

        fenreToStateModel.megaFilters.filter { it.filterId == "sort_by" && it.isSelected }
            .joinToString(",") { it.optionId }.let { sortBy ->
                if (sortBy.isNotEmpty()) params["sort_by"] = sortBy
            }
        // For consumer actions, the same comma-joined category ids are also stored under
        // category_name.
        if (isConsumerAction) {
            params["category"]?.let {
                params["category_name"] = it
            }
        }

        return params
    }

    /**
     * The metadata reflects the selections at call time, so calling this after
     * updateQuickFilterOption reports the state after the change. Keys missing from the params are
     * passed as null.
     */
    fun trackQuickFilter(optionId: String) {
        val params = buildFilterParams(isConsumerAction = false)
        ValviRoTracker.trackElement(
            tracker = valviRoTracker,
            elementName = "QuickFilter_$optionId",
            metadata = ValviRoTracker.buildEntityMetadata(
                rank = 3,
                layout = "quick_filter",
                category = params["category"],
                sortBy = params["sort_by"],
                offerType = params["offer_type"],
                quickFilterType = null,
            ),
        )
    }

    /**
     * Takes only per-screen arguments, so the remaining constructor dependencies must come from
     * the implementation.
     */
    fun interface Factory {
        fun createController(
            path: ValviRoPath,
            deepLinkData: String?,
            initialCategory: String?,
            initialOfferType: String?,
            initialSortBy: String?,
            featuredUnits: String?,
            merchantUnits: String?,
            filterOptions: String?,
            categories: String?,
            logger: ShoppingActionLogger,
            onEvent: UiEventHandler<ValviRoAction>,
        ): ValviRoController
    }

    override fun onRetry() {
    }

    /**
     * Depends on page having been assigned.
     */
    override fun onCancel() {
        page.navigateToPayments()
    }

    override fun onContinue() {
    }

    /**
     * A null parse result and a thrown exception both yield an empty map, so callers always get a
     * map. Only the exception case sends an analytics event with the raw data.
     */
    fun parseDeepLink(deepLinkData: String): Map<String, String> = runCatching {
        UrlParams.parse(deepLinkData) ?: emptyMap()
    }.getOrElse {
        valviRoTracker.trackEvent(
            event = AnalyticsEvent2.MERCHANT_BROWSER_INVALID_DEEP_LINK_DATA,
            data = mapOf("deepLinkData" to deepLinkData),
        )
        emptyMap()
    }

    /**
     * With useDeepLinkData, non-null deep-link data wins, even when it parses to an empty map.
     * Only a null deepLinkData falls back to the initial values, e.g. initialCategory "c1" and no
     * offer type give {category=c1}. initialSortBy is not used here.
     */
    fun fetchValviRo(useDeepLinkData: Boolean) {
        val params = if (useDeepLinkData) {
            deepLinkData?.let {
                parseDeepLink(it)
            } ?: buildMap {
                initialCategory?.let { put("category", it) }
                initialOfferType?.let { put("offer_type", it) }
            }
        } else {
            buildFilterParams(
                isConsumerAction = false,
            )
        }

        // Loading mode is set before subscribing, so the UI shows it while the request is pending.
        valviRoStateModel = valviRoStateModel.withMode(
            ValviRoState.Mode.Loading,
        )

        // The request runs on ioScheduler and results are handled on uiScheduler, so the state
        // writes and Compose state updates below happen there.
        valviRoContentCollection
            .getRx(parameter = params)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                { result ->
                    when (result) {
                        is ApiResult.SuccessResponse -> {
                            val response = result.body
                            // The stored paging path is what later paging requests continue from.
                            valviRoStateModel =
                                valviRoStateModel.copy(
                                    nextPagingPath = response!!.nextPagingPath,
                                )
                            valviRoStateModel =
                                valviRoStateModel.withMerchantUnits(emptyList<UniversalSearchUnit>())
                            // Both lists are cleared before refilling, so a new response replaces
                            // earlier results instead of adding to them.
                            featuredUnits.clear()
                            merchantUnits.clear()
                            featuredUnits.addAll(response.featured)
                            merchantUnits.addAll(response.merchants)
                            featuredCount = response.featured.size
                            // featuredUnits now holds the featured units followed by the regular merchants.
                            featuredUnits.addAll(merchantUnits)
                            valviRoStateModel =
                                valviRoStateModel.withMerchantUnits(featuredUnits)
                            // The mode depends on the combined list; zero featured units and zero
                            // merchants give Empty.
                            valviRoStateModel =
                                if (featuredUnits.isNotEmpty()) {
                                    valviRoStateModel.withMode(ValviRoState.Mode.Loaded)
                                } else {
                                    valviRoStateModel.withMode(ValviRoState.Mode.Empty)
                                }
                            // Pagination is turned on only after a successful response.
                            valviRoStateModel = valviRoStateModel.copy(
                                isPaginationEnabled = true,
                            )
                        }

                        is ApiResult.ServerErrorResponse -> {
                            // Server errors are shown through page, which must already be
                            // assigned.
                            page.showError(result)
                        }

                        is ApiResult.NetworkError -> {
                            // Network failures get their own no-internet display through page.
                            page.showNoInternetError(result)
                        }
                    }
                },
                { throwable ->
                    valviRoStateModel = valviRoStateModel.withMode(ValviRoState.Mode.Empty)
                },
            )
            .addTo(disposables).also {
                // The impression is tracked as soon as the subscription is made, without waiting
                // for the response. Request params are added after the base keys, so a param with
                // the same name replaces the base value.
                val paramsMap: MutableMap<String, Any?> =
                    mutableMapOf<String, Any?>(
                        "ui_path" to path.valviRoPathData.shopOriginInfo.moduleName,
                        "sub_path" to "merchant_browser",
                        "module" to path.valviRoPathData.shopOriginInfo.moduleId,
                    )
                paramsMap.putAll(params)

                valviRoTracker.trackEvent(
                    event = AnalyticsEvent2.IA_MERCHANT_BROWSER_FILTER_IMPRESSION,
                    data = paramsMap.toMap(),
                )
            }
    }

    companion object {
        /**
         * Matching is exact and case-sensitive; any other string maps to UNKNOWN.
         */
        fun parseFilterType(type: String): SelectionMode {
            return when (type) {
                "multi_select" -> SelectionMode.MULTI_SELECT
                "single_select" -> SelectionMode.SINGLE_SELECT
                else -> SelectionMode.UNKNOWN
            }
        }

        /**
         * Unknown names pass through unchanged, e.g. "brand" returns "brand".
         */
        fun toFilterDisplayName(name: String): String {
            return when (name) {
                "sort_by" -> "SortBy"
                "offer_type" -> "FinanceOfferFilter"
                "category" -> "CategoriesFilter"
                else -> name
            }
        }
    }
}
