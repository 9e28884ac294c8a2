/*
 * Runs a merchant search page and its analytics. search() logs the query, disposes earlier work,
 * then either asks the merchant gateway for universal results (a non-blank query) or loads popular
 * merchants (blank query, reused from cache after the first success). Each result is wrapped as
 * Either.Left or Either.Right so one subscriber can tell the two sources apart. The chain
 * debounces on delayScheduler, subscribes on ioScheduler and maps results to
 * CardTabFenviRixResultItem rows on uiScheduler. onMerchantSelected picks a merchant ari, falling
 * back to wildcardMerchantAri, and hands it to loadMerchantDetails. `page` must be assigned before
 * any of these run, and queryId, replaced by each search, is read by every later tracking call.
 */
package com.eldarix.card.implementation.search

import analytics.CombinedAnalyticsTracker
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import app.browser.UrlPredicate
import card.DeeplinkRedirectPathProvider
import app.cardtab.CardTabStrings
import com.eldarix.card.implementation.FenviRixPresenterException
import com.eldarix.card.implementation.compose.pages.CardTabLoanAmountPath
import com.eldarix.card.implementation.search.CardTabFenviRixItem.CardTabFenviRixResultItem
import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata
import com.eldarix.feed.api.network.gateway.MerchantGateway
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDetailsV2Response
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.api.Merchant
import com.eldarix.shopping.network.api.anywhere.InStoreMerchant
import com.eldarix.shopping.network.api.anywhere.PopularMerchantsResponse
import com.eldarix.shopping.network.response.search.UniversalSearchModuleV2
import com.eldarix.shopping.network.response.search.UniversalSearchResponseV2
import com.eldarix.shopping.network.search.suggestions.SearchGateway
import app.network.status.Either
import app.network.status.requireNonNullWithMessage
import app.core.StringResolver
import datetime.TimeMultiplier
import pelvofen.PelvoFenState
import analytics.events5.AnalyticsEvent2
import app.feed.merchant.FeedPageType
import app.feed.merchant.MerchantFeedSource
import app.instore.FlowFactory
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.fenvirix.CardTabFenviRixPathProvider
import app.fenvirix.MerchantDeeplinkResponseHandler
import app.fenvirix.FenviRixErrorMapper
import app.fenvirix.SearchResultType
import app.money.parseFloatAmount
import app.money.toCurrencyUnitMoney
import navigation3.NavigationMode
import app.onboarding.state.PfResultHandler
import org.joda.money.CurrencyUnit
import org.joda.money.Money
import app.rx.subjects.ValueRelay
import app.tabs.HomePathProvider
import theme.R
import app.ui.ListView
import app.ui.ResponseCallbacks
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Presenter for [CardTabFenviRixPage].
 *
 * Manages all biz logic for this page.
 */
class CardTabFenviRixPresenter constructor(
  private val merchantGateway: MerchantGateway,
  private val featuredMerchantCollection: MerchantFeedSource,
  timeMultiplier: TimeMultiplier,
  internal val ioScheduler: Scheduler,
  internal val uiScheduler: Scheduler,
  private val delayScheduler: Scheduler,
  internal val wildcardMerchantAri: String,
  private val trackingGateway: CombinedAnalyticsTracker,
  val externalBrowserLauncher: UrlPredicate,
  searchGateway: SearchGateway,
  val pfResultHandler: PfResultHandler,
  val homePathProvider: HomePathProvider,
  val fenviRixProvider: CardTabFenviRixPathProvider,
  val coreJaldelinCoordinatorFactory: FlowFactory,
  private val locale: Locale,
  private val stringGetter: StringResolver,
  val deeplinkRedirectPathProvider: DeeplinkRedirectPathProvider,
  val isPelvoFenUserHolder: ValueRelay<PelvoFenState>
) {

  /**
   * Adds one call to the list view: a separate wildcard row, which search() sets for each
   * non-blank query.
   */
  interface SearchPageView : ListView, ResponseCallbacks {
    fun setWildcardItem(wildcardItem: CardTabFenviRixItem)
  }

  /**
   * Holds the first popular-merchants success whose body is a PopularMerchantsResponse. While it
   * is non-null, a blank query is answered with Single.just and no request, and
   * ShowPopularMerchantsConsumer skips the loading indicator.
   */
  internal var cachedPopularMerchants: ApiResult.SuccessResponse<*>? = null
  /**
   * Shared by search and loadMerchantDetails, so the clear() at the start of each search also
   * disposes a merchant-details request that is still pending.
   */
  internal val disposables = CompositeDisposable()
  /**
   * The value 500 is passed through timeMultiplier.scale and used as the debounce window in
   * milliseconds.
   */
  private val debounceMillis: Long = timeMultiplier.scale(500)
  /**
   * UUID.toString gives 36 characters with four hyphens, so this id is 32 hex characters. It is
   * fixed for the presenter's lifetime and tags every event of the session.
   */
  internal val searchSessionId = UUID.randomUUID().toString().replace("-", "")
  /**
   * Keeps its hyphens and is replaced on each search. loadMerchantDetails and both impression
   * trackers read whatever value the latest search left.
   */
  private var queryId = UUID.randomUUID().toString()

  /**
   * Reading this before it is assigned throws UninitializedPropertyAccessException, so the page
   * must be attached before search, loadMerchantDetails or openLoanAmountPath is called.
   */
  lateinit var page: CardTabFenviRixPage

  internal fun createLoanAmountPath(
    merchant: Merchant,
    minLoanAmount: String?,
    maxLoanAmount: Money?,
    productArea: ProductArea,
    skuCatalogResponse: MerchantDetailsV2Response
  ): CardTabLoanAmountPath {
    // A null minimum becomes an empty string before parsing. Joda's CurrencyUnit.of(Locale) throws
    // IllegalCurrencyException if the locale has no currency.
    return CardTabLoanAmountPath(
      (minLoanAmount ?: "").parseFloatAmount().toCurrencyUnitMoney(CurrencyUnit.of(locale)),
      maxLoanAmount,
      merchant,
      skuCatalogResponse,
      productArea
    )
  }

  fun openLoanAmountPath(
    merchantAri: String,
    minLoanAmount: String,
    productArea: ProductArea,
    merchantName: String,
    purchaseDetailsUrl: String?,
    isInStore: Boolean,
    skuCatalogResponse: MerchantDetailsV2Response
  ) {
    // Builds a minimal Merchant on the "VCN" platform, with `offline` taken from isInStore and the
    // landing page taken from purchaseDetailsUrl.
    val merchant = Merchant(
      ari = merchantAri,
      landingPageUrl = purchaseDetailsUrl,
      offline = isInStore,
      name = merchantName,
      _platform = "VCN"
    )
    // No maximum loan amount is known on this path, so null is passed, and the new path is
    // appended to the navigation stack.
    page.navigateWithUpdate(createLoanAmountPath(merchant, minLoanAmount, null, productArea, skuCatalogResponse), NavigationMode.APPEND)
  }

  fun onMerchantSelected(
    jaldelinAmount: String,
    searchItem: CardTabFenviRixResultItem,
    productArea: ProductArea
  ) {
    // Null when the item has no action or its action carries no ari. Wildcard rows are built with
    // action = null, so they always take this branch.
    val merchantAri = if (searchItem.action?.getMerchantAri() != null) {
      searchItem.action.getMerchantAri()!!.also {
        requireNonNullWithMessage(it, "Merchant ari is required")
      }
    } else {
      null
    }

    // Real merchants log a tile-selected event with their own ari. Everything else logs a
    // virtual-card tap and continues with wildcardMerchantAri.
    val ariToUse = if (merchantAri != null) {
      trackingGateway.logEvent(
        AnalyticsEvent2.IA_MERCHANT_TILE_SELECTED,
        mapOf("subpath" to "card_tab", "merchant_ari" to merchantAri)
      )
      trackingGateway.trackNamedAction(
        name = "ia_merchant_tile_selected",
        merchantAri = merchantAri
      )
      merchantAri
    } else {
      trackingGateway.logEvent(
        AnalyticsEvent2.IA_UNIVERSAL_SEARCH_VIRTUAL_CARD_TAPPED,
        mapOf("subpath" to "card_tab", "merchant_ari" to wildcardMerchantAri)
      )
      trackingGateway.trackNamedAction(
        name = "ia_universal_search_virtual_card_tapped",
        merchantAri = wildcardMerchantAri
      )
      wildcardMerchantAri
    }

    // A wildcard row's title is the "store not listed" string, so the typed query is used as the
    // name. For example, a search for "coffee" that ends in a wildcard tap loads details named
    // "coffee".
    loadMerchantDetails(
      merchantAri = ariToUse,
      jaldelinAmount = jaldelinAmount,
      productArea = productArea,
      merchantName = if (ariToUse == wildcardMerchantAri) searchItem.query else searchItem.title,
      merchantLogoUrl = searchItem.iconUrl,
      trackerV3 = searchItem.trackerV3
    )
  }

  /**
   * Queries the merchant gateway and shows results in [page] after debouncing.
   *
   * If the [query] is blank, a list of popular merchants will be shown instead.
   *
   * @param trackerV3 tracker for the results of the query.
   */
  fun search(trackerV3: TrackerV3?, query: String, isQueryFragment: Boolean) {
    // A fresh id is made before the metadata is built, so this SearchQuerySubmitted event and the
    // impressions that follow share one queryUuid.
    queryId = UUID.randomUUID().toString()
    val metadata = MarketplaceEntityMetadata(
      layout = trackerV3?.interactionMetadata?.layout,
      moduleId = trackerV3?.interactionMetadata?.moduleId,
      queryTerm = query,
      queryUuid = queryId,
      originalQuery = trackerV3?.interactionMetadata?.originalQuery,
      searchSessionId = searchSessionId,
      isSuggestedQuery = isQueryFragment
    )
    trackingGateway.trackNamedAction(
      name = "SearchQuerySubmitted",
      metadata = metadata
    )

    // Disposes the previous search so that its late results cannot overwrite this query's list,
    // and also cancels any details load that is in flight.
    disposables.clear()

    // Left carries universal search results and Right carries popular merchants. The subscriber
    // branches on this rather than on the body type alone.
    val showPopularMerchants: Single<Either<ApiResult<*, *>, ApiResult<*, *>>>
    // Manual query.
    if (query.isNotBlank()) {
      // The wildcard row keeps the raw query so onMerchantSelected can use it as the merchant
      // name.
      page.setWildcardItem(
        CardTabFenviRixResultItem(
          query = query,
          title = stringGetter.get(CardTabStrings.card_tab_merchant_search_page_shopping_at_store_not_listed),
          iconUrl = null,
          subtitle = null,
          subtitleIconUrl = null,
          subtitleIconAttr = R.attr.icon_shop,
          subtitleIconThemeAttr = R.attr.icon_content_neutral_theme,
          action = null,
          trackerV3 = null,
          type = SearchResultType.WILDCARD_RESULT
        )
      )

      // UniversalSearchResultWrapper tags the response as Left.
      showPopularMerchants = merchantGateway
        .getUniversalSearchResultsV2(query, "merchants")
        .map(UniversalSearchResultWrapper)
    }
    // Show popular merchants.
    else {
      // Without a cache, singleOrError fails with NoSuchElementException if the feed completes
      // empty, or with IllegalArgumentException if it emits more than one item. Any such failure
      // reaches ErrorThrowingConsumer.
      showPopularMerchants = cachedPopularMerchants?.let { Single.just<Either<ApiResult<*, *>, ApiResult<*, *>>>(Either.Right(it)) }
        ?: featuredMerchantCollection
          .getRx(parameter = FeedPageType.search_page)
          .singleOrError()
          .map(PopularMerchantsResultWrapper)
    }

    // doOnSubscribe may turn the loading indicator on, and doFinally turns it off after success,
    // error or disposal. Because the consumer checks isEmpty while the branch above checks
    // isNotBlank, a query of "  " loads popular merchants without the indicator.
    disposables += showPopularMerchants
      .toObservable()
      .debounce(debounceMillis, TimeUnit.MILLISECONDS, delayScheduler)
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe(ShowPopularMerchantsConsumer(query, this))
      .doFinally { page.showLoading(false) }
      .subscribe(
        { result ->
          when (result) {
            is Either.Right -> {
              // Convert popular merchants response into search page items.
              result.value.run {
                // Errors from the popular-merchants source get the same error and no-internet
                // screens as search errors. The server-error cast is unchecked.
                when (this) {
                  is ApiResult.ServerErrorResponse -> {
                    page.showError(this as ApiResult.ServerErrorResponse<ErrorResponse>)
                  }

                  is ApiResult.NetworkError -> {
                    page.showNoInternetError(this)
                  }

                  is ApiResult.SuccessResponse -> {
                    // Successfully fetched popular merchants, show them in the search page.
                    (body as? PopularMerchantsResponse)?.also { popularMerchants ->
                      cachedPopularMerchants = this
                      // The whole SuccessResponse is cached before the rows are built. A null icon
                      // URL becomes an empty string, subtitle icons are set only when a subtitle
                      // exists, and the wildcard row is hidden. A body of any other type shows
                      // nothing.
                      page.setSearchItems(
                        popularMerchants.merchants.mapTo(ArrayList()) {
                          CardTabFenviRixResultItem(
                            query,
                            title = it.title,
                            iconUrl = it.iconUrl ?: "",
                            subtitle = it.subtitle,
                            subtitleIconUrl = null,
                            subtitleIconAttr = if (it.subtitle != null) R.attr.icon_tag_small else null,
                            subtitleIconThemeAttr = if (it.subtitle != null) R.attr.icon_content_accent_theme else null,
                            action = it.action,
                            trackerV3 = popularMerchants.trackerV3
                          )
                        },
                        hideWildcard = true
                      )

                      // Popular-merchant impressions are always flagged as suggested-query
                      // fragments, whatever isQueryFragment was.
                      trackShopFeedImpression(popularMerchants.trackerV3, searchSessionId, isSuggestedQueryFragment = true)

                    }
                  }
                }
              }
            }

            is Either.Left -> {
              // Left results are universal search responses and take the same two error screens as
              // above.
              result.value.run {
                when (this) {
                  is ApiResult.ServerErrorResponse -> {
                    page.showError(this as ApiResult.ServerErrorResponse<ErrorResponse>)
                  }

                  is ApiResult.NetworkError -> {
                    page.showNoInternetError(this)
                  }

                  is ApiResult.SuccessResponse -> {
                    // Convert search results response into search page items.
                    // Show the results in the search page and track their impressions.
                    (body as? UniversalSearchResponseV2)?.apply {
                      // Only LogoRow modules become rows, in module and entity order. Each
                      // module's impression is tracked once, after all its entities have been
                      // added.
                      val searchItems = ArrayList<CardTabFenviRixItem>()
                      modules
                        .filterIsInstance<UniversalSearchModuleV2.LogoRow>()
                        .onEach { module ->
                          module.entities.onEach {
                            searchItems += CardTabFenviRixResultItem(
                              query,
                              title = it.title,
                              iconUrl = it.iconUrl,
                              subtitle = it.subtitle,
                              subtitleIconUrl = it.subtitleIcon,
                              subtitleIconAttr = null,
                              subtitleIconThemeAttr = null,
                              action = it.action,
                              trackerV3 = it.trackerV3
                            )
                          }.also {
                            // Track impression.
                            trackShopFeedImpression(module.trackerV3, searchSessionId, isQueryFragment)
                          }
                        }
                      // VirtualCard modules add no rows, but their impressions are still tracked.
                      modules
                        .filterIsInstance<UniversalSearchModuleV2.VirtualCard>()
                        .onEach { module ->
                          // Track impression.
                          trackShopFeedImpression(module.trackerV3, searchSessionId, isQueryFragment)
                        }
                      // The wildcard row set for this query stays visible under the results.
                      page.setSearchItems(searchItems, hideWildcard = false)
                    }
                  }
                }
              }
            }
          }
        },
        ErrorThrowingConsumer
      )
  }

  /**
   * Fetches merchant details V2 for [merchantAri] and handles the response with [jaldelinAmount].
   */
  fun loadMerchantDetails(
    merchantAri: String,
    jaldelinAmount: String,
    productArea: ProductArea,
    merchantName: String,
    merchantLogoUrl: String?,
    trackerV3: TrackerV3?
  ) {
    // Identity is decided by ari alone, so any item whose ari equals wildcardMerchantAri is
    // treated as the wildcard.
    val isWildcard = merchantAri == wildcardMerchantAri
    if (isWildcard) {
      // Wildcard taps log ACTION_NAME with only the current queryId and session id filled in.
      val metadata = MarketplaceEntityMetadata(
        layout = null,
        moduleId = null,
        positionInModule = null,
        itemAri = null,
        queryTerm = null,
        offerAri = null,
        queryUuid = queryId,
        originalQuery = null,
        searchSessionId = searchSessionId,
        isSuggestedQuery = false
      )
      trackingGateway.trackNamedAction(
        name = ACTION_NAME,
        merchantAri = wildcardMerchantAri,
        metadata = metadata
      )
    }

    // The loading state is set on subscription. The gateway is called with the "card_search"
    // surface.
    val merchantLoanStatusSingle =
      merchantGateway.getMerchantDetailsV2(merchantAri, surface = "card_search")
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .doOnSubscribe {
          page.setLoading(true)
        }

    // Failures go to FenviRixErrorMapper. Success goes to MerchantDeeplinkResponseHandler, which
    // gets this presenter and all of the caller's context. Adding the subscription to disposables
    // lets the next search cancel it.
    disposables += merchantLoanStatusSingle.subscribeBy(
      onError = FenviRixErrorMapper(),
      onSuccess = MerchantDeeplinkResponseHandler(
        this,
        trackerV3,
        merchantAri,
        merchantLogoUrl,
        merchantName,
        isWildcard,
        jaldelinAmount,
        productArea
      )
    )
  }

  /**
   * Layout, position, item and query term come from impressionMetadata, but originalQuery comes
   * from interactionMetadata. isSuggestedQuery is always false here.
   */
  fun trackMerchantImpression(trackerV3: TrackerV3?, merchantAri: String, searchSessionId: String, offerAri: String?) {
    val metadata = MarketplaceEntityMetadata(
      layout = trackerV3?.impressionMetadata?.layout,
      moduleId = trackerV3?.impressionMetadata?.moduleId,
      positionInModule = trackerV3?.impressionMetadata?.positionInModule,
      itemAri = trackerV3?.impressionMetadata?.itemAri,
      queryTerm = trackerV3?.impressionMetadata?.queryTerm,
      offerAri = offerAri,
      queryUuid = queryId,
      originalQuery = trackerV3?.interactionMetadata?.originalQuery,
      searchSessionId = searchSessionId,
      isSuggestedQuery = false
    )
    trackingGateway.trackNamedAction(
      name = "MerchantTile",
      merchantAri = merchantAri,
      metadata = metadata
    )
  }

  /**
   * Sent with trackEvent rather than trackNamedAction. The merchant ari comes from the tracker's
   * impression block, so it is null whenever trackerV3 is null.
   */
  private fun trackShopFeedImpression(trackerV3: TrackerV3?, searchSessionId: String, isSuggestedQueryFragment: Boolean) {
    val metadata = MarketplaceEntityMetadata(
      moduleId = trackerV3?.impressionMetadata?.moduleId,
      queryTerm = trackerV3?.impressionMetadata?.queryTerm,
      queryUuid = queryId,
      originalQuery = trackerV3?.impressionMetadata?.originalQuery,
      searchSessionId = searchSessionId,
      isSuggestedQuery = isSuggestedQueryFragment,
      moduleListSize = trackerV3?.impressionMetadata?.moduleListSize
    )
    trackingGateway.trackEvent(
      "ShopFeedModule",
      merchantAri = trackerV3?.impression?.merchantAri,
      metadata = metadata
    )
  }

  // Shows the popular merchants loading state when nothing is cached yet.
  private class ShowPopularMerchantsConsumer(private val query: String, private val presenter: CardTabFenviRixPresenter) :
    Consumer<Disposable> {
    override fun accept(t: Disposable) {
      // The loading indicator shows only for an exactly empty query with nothing cached yet, so a
      // cached list is redrawn without flashing the indicator.
      if (query.isEmpty() && presenter.cachedPopularMerchants == null) {
        presenter.page.showLoading(true)
      }
    }
  }

  /**
   * Wraps any stream failure in FenviRixPresenterException, keeping its message and cause. Because
   * it is thrown from the subscriber's error callback, it is not delivered back into the chain.
   */
  private object ErrorThrowingConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
      throw FenviRixPresenterException(
        message = t.message,
        cause = t
      )
    }
  }

  /**
   * Marks universal search results as Left for the single subscriber in search().
   */
  private object UniversalSearchResultWrapper : Function<ApiResult<*, *>, Either<ApiResult<*, *>, ApiResult<*, *>>> {
    override fun apply(t: ApiResult<*, *>): Either<ApiResult<*, *>, ApiResult<*, *>> = Either.Left(t)
  }

  /**
   * Marks popular-merchant results as Right, the side that the cached path also uses.
   */
  private object PopularMerchantsResultWrapper : Function<ApiResult<*, *>, Either<ApiResult<*, *>, ApiResult<*, *>>> {
    override fun apply(t: ApiResult<*, *>): Either<ApiResult<*, *>, ApiResult<*, *>> = Either.Right(t)
  }

  companion object {
    /**
     * Event name used only for wildcard taps in loadMerchantDetails.
     */
    private const val ACTION_NAME = "VcnCardTile"

    /**
     * Copies the in-store merchant's name, ari, API key and loan limits onto a "VCN" Merchant, and
     * keeps the source object as inStoreMerchant.
     */
    fun InStoreMerchant.toMerchant(purchaseDetailsUrl: String): Merchant {
      return Merchant(
        name = merchantName,
        ari = merchantAri,
        _platform = "VCN",
        landingPageUrl = purchaseDetailsUrl,
        publicApiKey = publicApiKey,
        minLoanAmount = minLoanAmount,
        maxLoanAmount = maxLoanAmount,
        inStoreMerchant = this
      )
    }
  }
}
