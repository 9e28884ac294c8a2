/*
 * Builds and updates the Compose `pageState` for a deals merchant-browsing screen. `loadContent`
 * either restores a state cached in `ComponentHolder.cachedInstance` or combines categories,
 * search hint, filters, credit info and landing-page data into one stream that `ValviRoMapper`
 * turns into `ShopState` values. Two filter models hold the user's choices: `filters` for quick
 * filters and `megaFilters` for every option. `buildFilterParams` turns `megaFilters` into the
 * query map used for filter reloads, merchant fetches and analytics metadata. Each fetch runs on
 * `ioScheduler`, applies its result on `uiScheduler`, and is added to `disposables`.
 */
package app.injection3

import androidx.compose.runtime.mutableStateOf
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import merchant.browser.filter.ValviRoFilterModel
import merchant.browser.filter.toFilterModel
import com.eldarix.feed.network.response.dealsMall.DealsMallMerchant
import com.eldarix.feed.network.response.dealsMall.DealsMallMerchantsResponse
import com.eldarix.feed.network.response.dealsMall.Module
import com.eldarix.network.models.anywhere.ValviRoFilter
import com.eldarix.network.models.anywhere.ValviRoFilterResponse
import com.eldarix.feed.network.response.valviro.MerchantCategoryResponse
import com.eldarix.feed.shop.ShopDynamicSectionsPage
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.shopping.commons.network.FinancialCreditInfoResponse
import app.credit.CreditInfoRepository
import app.feed.dealsmall.ComponentHolder
import app.feed.dealsmall.DealsMallMerchantsSource
import app.feed.dealsmall.ValviRoFilterSource
import app.feed.dealsmall.NextDealsMallMerchantsSource
import app.valviro.di.ValviRoTracker
import app.guarantee.decline.GuaranteeDeclineCallbacks
import analytics.events5.AnalyticsEvent2
import experimentation.MarketingLandingPagesFlag
import app.featureflags2.ExperimentRegistry
import app.feed.action.MerchantUi
import filter.state.FilterBaseState
import filter.state.FenreToStateModel
import filter.state.QuickFilterStateModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import app.lookup.api.LandingPageData
import app.lookup.api.LookupApi
import analytics.pages.AnalyticsPages
import app.feed.merchant.SearchLabelProvider
import app.shopping.actions2.ShoppingActionLogger
import app.evtanix.MerchantCategoriesSource
import app.shop.state.ShopState
import app.network.status.containsString
import text.UrlParams
import app.feed.metadata.toMarketplaceEntityMetadata

class ValviRoViewModel(
  internal val shopActionClickHandler: ShoppingActionLogger,
  private val cache: ComponentHolder,
  private val landingPageId: String?,
  internal val uiScheduler: Scheduler,
  internal val ioScheduler: Scheduler,
  private val shopByCategoryCollection: MerchantCategoriesSource,
  private val dealsFilterCollection: ValviRoFilterSource,
  internal val dealsMallContentCollection: DealsMallMerchantsSource,
  private val searchHintTextProvider: SearchLabelProvider,
  private val fetchFinancialCreditInfoUseCase: CreditInfoRepository,
  private val experiments: ExperimentRegistry,
  internal val dealsMallPaginationCollection: NextDealsMallMerchantsSource,
  internal val dealsTracker: ValviRoTracker,
  private val landingPagePromotionDataUseCase: LookupApi,
) : GuaranteeDeclineCallbacks {

  /**
   * Read by `onCancel` and by the error branches of `selectCategory`, so it must be assigned
   * before either runs or Kotlin throws UninitializedPropertyAccessException.
   */
  lateinit var page: ShopDynamicSectionsPage
  /**
   * Within this class it is assigned only on the cached path of `loadContent`.
   */
  internal lateinit var installmentInfo: InstallmentInfo
  /**
   * Holds every subscription made here; nothing in this class disposes or clears it.
   */
  val disposables = CompositeDisposable()
  /**
   * A non-null value makes `loadContent` skip the cache, and non-empty values give `applyFilters`
   * the options to preselect.
   */
  internal var queryParams: Map<String, String>? = UrlParams.parse(landingPageId)
  /**
   * Starts as Loading. Most updates copy the current Loaded value. When the state is not Loaded,
   * some setters instead put in a fresh Loaded with default fields.
   */
  val pageState = mutableStateOf<ShopState>(ShopState.Loading)
  /**
   * One entry per option of every filter, as flattened by `toMegaFilters`; it is the only source
   * for `buildFilterParams`.
   */
  internal var megaFilters = FenreToStateModel()
  /**
   * Holds only the offer_type options minus "all", as built by `toQuickFilters`.
   */
  internal var filters = QuickFilterStateModel()

  override fun onContinue() {
  }

  override fun onCancel() {
    // Cancelling the guarantee decline sends the page to payments, so `page` must already be set.
    page.navigateToPayments()
  }

  override fun onRetry() {
  }

  /**
   * The same option id is applied to both models because quick filters are a subset of the mega
   * filters built from the same filter models.
   */
  fun selectOption(optionId: String, selected: Boolean) {
    filters = filters.selectOption(optionId, selected)
    megaFilters = megaFilters.selectOption(optionId, selected)
    updateFilterState()
    // Must come after both model updates, because `reloadFilters` reads the new selection through
    // `buildFilterParams`.
    reloadFilters()
    trackQuickFilter(optionId)
  }

  /**
   * Either restores the cached state synchronously or starts one combined fetch, so repeated calls
   * without a cache start more subscriptions.
   */
  fun loadContent() {
    val cachedInstance = ComponentHolder.cachedInstance
    // Reuse the cached page state unless the landing page brings its own query params
    if (cachedInstance != null && queryParams == null) {
      pageState.value = cachedInstance.dealsMallState
      // Rebuilds both filter models from the cached state, so later selections and
      // `buildFilterParams` start from what is shown.
      filters = QuickFilterStateModel.quickFilters(ComponentHolder.cachedInstance!!.dealsMallState.quickFilters)
      megaFilters = FenreToStateModel(ComponentHolder.cachedInstance!!.dealsMallState.megaFilters)
      installmentInfo = ComponentHolder.cachedInstance!!.dealsMallState.creditInfo!!
    } else {
      // `reduce` merges every emitted response with `CategoryMerger` and emits once, only when the
      // source completes. A source that emits nothing yields an empty stream, which keeps
      // `combineLatest` from ever emitting.
      val merchantCategories =
          shopByCategoryCollection
              .getRx()
              .map(MerchantCategoryMapper)
              .reduce { first, second -> CategoryMerger().apply(first, second) as MerchantCategoryResponse }
              .toObservable()
      val searchHint =
          Observable.just(searchHintTextProvider.label)
      // Fetched with no params, then merged the same way as the categories, so it also waits for
      // source completion.
      val merchantFilters =
          dealsFilterCollection
              .getRx(false, emptyMap())
              .map(FilterResponseMapper)
              .reduce { first, second -> FilterMerger().apply(first, second) as ValviRoFilterResponse }
              .toObservable()
      val creditInfo = fetchFinancialCreditInfoUseCase.fetchCreditInfo().toObservable()
      // The lookup runs only when the id contains "landing_page_ari" and the flag is on (true is
      // passed as the default here). In every other case a MissingLandingPageAri value is emitted
      // so `combineLatest` still gets a value from this source.
      val landingPageData =
          if (landingPageId.containsString("landing_page_ari")) {
            if (experiments.isEnabled(MarketingLandingPagesFlag.INSTANCE, true)) {
              landingPagePromotionDataUseCase.lookup(landingPageId!!).toObservable()
            } else {
              Observable.just(LandingPageData.MissingLandingPageAri)
            }
          } else {
            Observable.just(
              LandingPageData.MissingLandingPageAri,
            )
          }
      // `combineLatest` emits only after all five sources have emitted at least once. `switchMap`
      // drops the previous mapped stream when a new combination arrives. `distinctUntilChanged`
      // skips states equal to the last one.
      val disposable =
          Observable
              .combineLatest(
                merchantCategories,
                searchHint,
                merchantFilters,
                creditInfo,
                landingPageData,
              ) { categoryResponse: MerchantCategoryResponse,
                  hint: String,
                  filterResponse: ValviRoFilterResponse,
                  creditInfoResponse: FinancialCreditInfoResponse,
                  landingPage: LandingPageData ->
                DealsMallPageStateCombined(
                  categories = categoryResponse,
                  searchBar = hint,
                  filters = filterResponse,
                  creditInfo = creditInfoResponse,
                  landingPageBottomSheetData = landingPage,
                )
              }.switchMap(
                ValviRoMapper(this),
              ).distinctUntilChanged()
              .subscribeOn(ioScheduler)
              .observeOn(uiScheduler)
              .subscribe({
                // Every emitted state replaces `pageState`; Loaded and Error also log a success or
                // failure event.
                when (it) {
                  is ShopState.Loaded -> {
                    pageState.value = it
                    // The impression metadata reflects the current selection in `megaFilters`, not
                    // the loaded response.
                    val params = buildFilterParams()
                    dealsTracker.trackImpression(
                      elementName = "category_filter_section",
                      metadata =
                          ValviRoTracker.buildEntityMetadata(
                            2,
                            "category_filter",
                            params["category"],
                            params["sort_by"],
                            params["offer_type"],
                            params["plan_length"],
                          ),
                      page = AnalyticsPages.dealsPage,
                    )
                    trackFilterSection()
                    dealsTracker.trackingGateway.track(AnalyticsEvent2.GET_DEALS_SUCCEEDED)
                  }

                  is ShopState.Error -> {
                    pageState.value = it

                    dealsTracker.trackingGateway.track(AnalyticsEvent2.GET_DEALS_FAILED)
                  }

                  is ShopState.Loading -> {
                    pageState.value = it
                  }
                }
              }, FilterErrorRethrower.instance)
      disposables.add(disposable)
    }
  }

  /**
   * One snapshot of the five combined sources, the input to `ValviRoMapper`.
   */
  data class DealsMallPageStateCombined(
    val categories: MerchantCategoryResponse,
    val searchBar: String,
    val filters: ValviRoFilterResponse,
    val creditInfo: FinancialCreditInfoResponse,
    val landingPageBottomSheetData: LandingPageData,
  )

  /**
   * Produces one model per filter in the same order, copying title, id, `_usage` and options as
   * they are.
   */
  fun toFilterModels(filters: List<ValviRoFilter>): List<ValviRoFilterModel> =
      filters.map {
        ValviRoFilterModel(it.title, it.id, it._usage, it.options)
      }

  /**
   * Both models are rebuilt from scratch, so selections made before this call are replaced by
   * whatever the option data carries.
   */
  fun applyFilters(filterModels: List<ValviRoFilterModel>) {
    filters = QuickFilterStateModel.quickFilters(toQuickFilters(filterModels))
    megaFilters = FenreToStateModel(toMegaFilters(filterModels))
    // Preselection runs only when the flag is on; false is the default passed here.
    if (experiments.isEnabled(MarketingLandingPagesFlag.INSTANCE, false)) {
      val params = queryParams
      if (params != null && params.isNotEmpty()) {
        // Preselect the options that the landing page params ask for
        val optionIds =
            megaFilters.megaFilters.mapNotNull { filter ->
              queryParams
                  ?.get(filter.filterId)
                  ?.takeIf { it.isNotEmpty() }
                  ?.takeIf { it == filter.optionId && !filter.isSelected }
            }
        if (optionIds.isNotEmpty()) {
          // Selects each collected id in turn. The state is updated only if it is already Loaded.
          megaFilters = optionIds.fold(megaFilters) { model, optionId -> model.selectOption(optionId, true) }
          (pageState.value as? ShopState.Loaded)
              ?.copy(megaFilters = megaFilters.megaFilters)
              ?.let { pageState.value = it }
          // Routes category options through `selectCategory`, which also fetches merchants;
          // `reloadFilters` then refreshes the filter options with the new params.
          optionIds.forEach { onOptionChanged(it, true) }
          reloadFilters()
        }
      }
    }
  }

  /**
   * Flattens all options of all filters, so filters with 3 and 2 options give 5 entries, each
   * tagged with its filter's usage, id and title.
   */
  internal fun toMegaFilters(filterModels: List<ValviRoFilterModel>): List<FilterBaseState> =
      filterModels.flatMap { model ->
        model.options.map { option ->
          option.toFilterModel(model.usage, model.id, model.title)
        }
      }

  /**
   * Keeps only the offer_type filter, with no title, and drops its "all" option. Options "all",
   * "a" and "b" give two quick filters.
   */
  internal fun toQuickFilters(filterModels: List<ValviRoFilterModel>): List<FilterBaseState> =
      filterModels
          .filter { it.id == "offer_type" }
          .flatMap { model ->
            model.options.map { option ->
              option.toFilterModel(model.usage, model.id, null)
            }
          }.filter { it.optionId != "all" }

  /**
   * Maps the four known filter ids to component names; any other id is returned unchanged.
   */
  fun filterComponentName(filterId: String): String =
      when (filterId) {
        "sort_by" -> "SortBy"
        "category" -> "CategoriesFilter"
        "offer_type" -> "FinanceOfferFilter"
        "plan_length" -> "PlanLengthFilter"
        else -> filterId
      }

  /**
   * Uses the first module whose layout is "deals_grid_2_columns". `first` throws
   * NoSuchElementException if there is none, and the cast throws ClassCastException if that module
   * is not a DealsMallModule.
   */
  internal fun handleMerchantsResponse(
    response: DealsMallMerchantsResponse,
  ) {
    response
        .modules
        .first {
          it.layout == "deals_grid_2_columns"
        }
        .also { module ->
          val path = response.nextPage
          // A Loaded state keeps its other fields and gets new tiles and the next-page path. Any
          // other state becomes a default Loaded with just these two fields.
          if (pageState.value is ShopState.Loaded) {
            (pageState.value as? ShopState.Loaded)
                ?.copy(
                  merchantTiles = (module as Module.DealsMallModule).items.map { it.toMerchantItem() },
                  nextMerchantTilePath = path,
                )?.let { pageState.value = it }
          } else {
            pageState.value =
                ShopState.Loaded(
                  merchantTiles = (module as Module.DealsMallModule).items.map { it.toMerchantItem() },
                  nextMerchantTilePath = path,
                )
          }
          val trackerV3 = (module as Module.DealsMallModule).trackerV3
          // An impression is logged only when the module's tracker has one. The metadata is null
          // when the tracker has no impression metadata, and otherwise carries its
          // queryPlanLength.
          trackerV3.impression?.let { impression ->
            val merchantImpressionMetadata =
                trackerV3.impressionMetadata?.toMarketplaceEntityMetadata()
                    ?.copy(
                      queryPlanLength = trackerV3.impressionMetadata?.queryPlanLength,
                    )
            dealsTracker.trackImpression(
              elementName = impression.elementName,
              metadata = merchantImpressionMetadata,
              page = AnalyticsPages.dealsPage,
            )
          }
        }
  }

  /**
   * The credit clarity fields are always left null by this mapping.
   */
  internal fun DealsMallMerchant.toMerchantItem() =
      MerchantUi(
        title = title,
        action = action,
        iconUrl = iconUrl,
        imageUrl = imageUrl,
        trackerV3 = trackerV3,
        labels = labels,
        overlays = overlays,
        creditClarityId = null,
        creditClarityInfo = null,
      )

  /**
   * When the state is Loading or Error, it is replaced by a default Loaded, so calling this after
   * an error drops the Error state.
   */
  fun setRefreshing(isRefreshing: Boolean) {
    if (pageState.value is ShopState.Loaded) {
      (pageState.value as? ShopState.Loaded)
          ?.copy(isRefreshing = isRefreshing)
          ?.let { pageState.value = it }
    } else {
      pageState.value = ShopState.Loaded(isRefreshing = isRefreshing)
    }
  }

  /**
   * Clears the selected flag on every shown category chip. It does nothing when the state is not
   * Loaded or has no categories, and it leaves `megaFilters` untouched.
   */
  private fun unselectAllOptions() {
    val categories =
        (pageState.value as? ShopState.Loaded)
            ?.categories
            ?.map { it.copyWithSelected(false) }
    if (categories != null && categories.isNotEmpty()) {
      (pageState.value as ShopState.Loaded?)
          ?.copy(categories = categories)
          ?.let { pageState.value = it }
    }
  }

  /**
   * Only a Loaded state can hold landing page data, so other states are left as they are.
   */
  fun dismissLandingPageBottomSheet() {
    (pageState.value as? ShopState.Loaded)
        ?.copy(landingPagePromotionData = null)
        ?.let { pageState.value = it }
  }

  /**
   * Sends the same four filter params as the category impression, under the quick filter section.
   */
  private fun trackFilterSection() {
    val map = buildFilterParams()
    dealsTracker.trackImpression(
      elementName = "filter_section",
      metadata =
          ValviRoTracker.buildEntityMetadata(
            3,
            "quick_filter",
            map["category"],
            map["sort_by"],
            map["offer_type"],
            map["plan_length"],
          ),
      page = AnalyticsPages.dealsPage,
    )
  }

  /**
   * Fetches filter options for the current params. Results go to `FilterResponseConsumer` and
   * errors to `CategoryErrorHandler`. `doOnTerminate` logs the section impression after success or
   * error, but not after disposal.
   */
  internal fun reloadFilters() {
    val map = buildFilterParams()
    val disposable =
        dealsFilterCollection
            .getRx(false, map)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnTerminate(this::trackFilterSection)
            .doOnSubscribe { setLoading(isLoading = true) }
            .subscribe(FilterResponseConsumer(this), CategoryErrorHandler)
    disposables.add(disposable)
  }

  fun selectCategory(
    optionId: String,
    selected: Boolean,
  ) {
    // The click is tracked with params built before `megaFilters` changes, so its metadata
    // describes the previous selection.
    val params = buildFilterParams()
    dealsTracker.trackElement(
      elementName = "category_filter_$optionId",
      page = AnalyticsPages.dealsPage,
      metadata =
          ValviRoTracker.buildEntityMetadata(
            2,
            "category_filter",
            params["category"],
            params["sort_by"],
            params["offer_type"],
            params["plan_length"],
          ),
    )
    megaFilters = megaFilters.selectOption(optionId, selected)
    // Built before subscription, so the request keeps these params even though the `doOnSubscribe`
    // block below reassigns `megaFilters`.
    val map = buildFilterParams()
    val disposable =
        dealsMallContentCollection
            .getRx(false, map)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe {
              setLoading(isLoading = true)
              setRefreshing(isRefreshing = true)
              (pageState.value as? ShopState.Loaded)?.categories?.map { category ->
                if (category.id == optionId) {
                  category.copyWithSelected(selected)
                } else {
                  category.copyWithSelected(false)
                }
              }?.takeIf { it.isNotEmpty() }?.let { categories ->
                (pageState.value as ShopState.Loaded?)
                    ?.copy(
                      categories = categories,
                      megaFilters = megaFilters.megaFilters,
                    )?.let { pageState.value = it }
              }
              // With no category selected, the category mega filters fall back to their defaults
              megaFilters =
                  if ((pageState.value as ShopState.Loaded).categories.any {
                        it.isSelected
                      }
                  ) {
                    if ((pageState.value as ShopState.Loaded).categories.any { it.isSelected }) {
                      megaFilters.selectOption(optionId, selected)
                    } else {
                      megaFilters.reset()
                    }
                  } else {
                    FenreToStateModel(
                      megaFilters.megaFilters.map {
                        if (it.filterId == "category") {
                          it.copy(isSelected = it.isDefault)
                        } else {
                          it
                        }
                      },
                    )
                  }
              (pageState.value as ShopState.Loaded?)
                  ?.copy(
                    megaFilters = megaFilters.megaFilters,
                  )?.let { pageState.value = it }
            }
            .subscribe({
              // Only success clears the loading and refreshing flags; both error branches replace
              // the whole state with Error.
              when (it) {
                is ApiResult.SuccessResponse<*> -> {
                  handleMerchantsResponse(it.body as DealsMallMerchantsResponse)
                  setLoading(isLoading = false)
                  setRefreshing(isRefreshing = false)
                }

                is ApiResult.ServerErrorResponse<*> -> {
                  pageState.value = ShopState.Error
                  // The body is cast to ErrorResponse for the page's error display.
                  page.showError(it as ApiResult.ServerErrorResponse<ErrorResponse>)
                }

                is ApiResult.NetworkError -> {
                  pageState.value = ShopState.Error
                  page.showNoInternetError(it)
                }
              }
            }, ContentErrorRethrower.instance)
    disposables.add(disposable)
  }

  /**
   * `first` throws NoSuchElementException if the option id is not in `megaFilters`.
   */
  fun onOptionChanged(
    optionId: String,
    selected: Boolean,
  ) {
    val filterId = megaFilters.megaFilters.first { it.optionId == optionId }.filterId
    if (filterId == "category") {
      selectCategory(optionId, selected)
    }
    // Reads `megaFilters` after any `selectCategory` update, so clearing to defaults with no
    // selection also clears the chips.
    if (megaFilters.megaFilters.filter { it.filterId == "category" }.none { it.isSelected }) {
      unselectAllOptions()
    }
  }

  /**
   * Returns a new map with at most one value per key, taken from the first selected entry of that
   * filter. A key is absent when none of its entries is selected. With "shoes" and "price"
   * selected, the result is {"category": "shoes", "sort_by": "price"}.
   */
  internal fun buildFilterParams() =
      mutableMapOf<String, String>().apply {
        megaFilters.megaFilters.firstOrNull { it.filterId == "category" && it.isSelected }?.let {
          this["category"] = it.optionId
        }
        megaFilters.megaFilters.firstOrNull { it.filterId == "offer_type" && it.isSelected }?.let {
          this["offer_type"] = it.optionId
        }
        megaFilters.megaFilters.firstOrNull { it.filterId == "sort_by" && it.isSelected }?.let {
          this["sort_by"] = it.optionId
        }
        megaFilters.megaFilters.firstOrNull { it.filterId == "plan_length" && it.isSelected }?.let {
          this["plan_length"] = it.optionId
        }
      }

  /**
   * Copies both filter models into the state, creating a default Loaded if needed.
   */
  internal fun updateFilterState() {
    if (pageState.value is ShopState.Loaded) {
      (pageState.value as? ShopState.Loaded)
          ?.copy(
            quickFilters = filters.quickFilters,
            megaFilters = megaFilters.megaFilters,
          )?.let { pageState.value = it }
    } else {
      pageState.value =
          ShopState.Loaded(
            quickFilters = filters.quickFilters,
            megaFilters = megaFilters.megaFilters,
          )
    }
  }

  /**
   * The element name ends with the id passed in, and the metadata uses params after the change.
   */
  internal fun trackQuickFilter(filterId: String) {
    val map = buildFilterParams()
    dealsTracker.trackElement(
      elementName = "QuickFilter_$filterId",
      page = AnalyticsPages.dealsPage,
      metadata =
          ValviRoTracker.buildEntityMetadata(
            3,
            "quick_filter",
            map["category"],
            map["sort_by"],
            map["offer_type"],
            map["plan_length"],
          ),
    )
  }

  /**
   * Like `setRefreshing`, this turns a Loading or Error state into a default Loaded.
   */
  fun setLoading(isLoading: Boolean) {
    if (pageState.value is ShopState.Loaded) {
      (pageState.value as? ShopState.Loaded)
          ?.copy(isLoading = isLoading)
          ?.let { pageState.value = it }
    } else {
      pageState.value = ShopState.Loaded(isLoading = isLoading)
    }
  }

  /**
   * Wraps the error's text in a new RuntimeException and throws it, without setting it as the
   * cause; one shared instance serves every merchant fetch.
   */
  class ContentErrorRethrower : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
      throw RuntimeException(
        "Could not load merchant browser content. $throwable",
      )
    }

    companion object {
      val instance = ContentErrorRethrower()
    }
  }

  /**
   * Same behaviour as `ContentErrorRethrower`, used for the combined page stream.
   */
  class FilterErrorRethrower : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
      throw RuntimeException(
        "Could not load merchant browser content. $throwable",
      )
    }

    companion object {
      val instance = FilterErrorRethrower()
    }
  }

  /**
   * Takes only the per-screen arguments; every other constructor dependency has to come from the
   * implementation.
   */
  interface ValviRoViewModelFactory {
    fun create(
      actionClickHandler: ShoppingActionLogger,
      cache: ComponentHolder,
      landingPageId: String?,
    ): ValviRoViewModel
  }
}
