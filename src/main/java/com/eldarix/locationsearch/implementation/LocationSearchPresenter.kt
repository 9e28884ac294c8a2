/*
 * Presenter for a map search screen that queries place text search inside a map rectangle and, for
 * each place with a website, looks up merchant info through LocationApiService. Each search runs
 * its requests on ioScheduler and writes progress and results back on uiScheduler through
 * updateState, which keeps uiState and the Compose viewModel in step. A blank term in searchPlaces
 * hands off to searchNearbyPlaces, which runs every term in nearbySearchTerms one after another
 * and appends their results. resultsByTerm caches the latest results per term. The
 * VcnHandlerPresenter callbacks use installmentInfo and page to navigate to loan details or a
 * virtual card display.
 */
package com.eldarix.locationsearch.implementation

import app.user2.User2 as User
import android.net.Uri
import app.network.result.ApiResult as ApiResponse
import vcnconfig.VirtualCardConfiguration
import com.eldarix.feed.api.network.gateway.MerchantGateway
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.locationsearch.network.Coordinates
import com.eldarix.locationsearch.network.GoogleMapApiService
import com.eldarix.locationsearch.network.GooglePlacesApiService
import com.eldarix.locationsearch.network.LocationApiService
import com.eldarix.locationsearch.network.LocationBounds
import com.eldarix.locationsearch.network.Place
import com.eldarix.locationsearch.network.PlacesRequestBodyUsingLocationBias
import com.eldarix.locationsearch.network.PlacesRequestBodyUsingLocationRestriction
import com.eldarix.locationsearch.network.PlacesResponse
import com.eldarix.locationsearch.network.Rectangle
import com.eldarix.shopping.network.api.SearchV2Gateway
import app.credit.CreditInfoRepository as FetchFinancialCreditInfoUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.subjects.PublishSubject
import app.loans.details.LoanDetailsPathFactory as LoanDetailsPathProvider
import app.locationsearch.handlers.DomainSourceSelector
import locationsearch.InitialStateInitializer
import locationsearch.LocationSearchStateModel
import locationsearch.LocationSearchViewModel
import locationsearch.MapSearchAction
import app.locationsearch.handlers.MerchantDetailsFetcher
import app.locationsearch.handlers.OpeningHoursFetcher as PlacesResultsFetcher
import app.locationsearch.handlers.SearchMerchantInfoMapper
import locationsearch.elementFromEnd
import locationsearch.nearbySearchTerms
import locationsearch.SearchResultMerchantInfo
import locationsearch.toViewModel
import app.money.MoneyFormatter
import app.installment.action.InstallmentActionListener as NavigationActionClickHandler
import navigation3.NavigationMode
import app.shopping.actions2.ShoppingActionLogger as ShopActionClickHandler
import timber.log.Timber
import analytics.CombinedAnalyticsTracker as TrackingGateway
import androidx.compose.runtime.mutableStateOf
import app.virtualcard.VirtualCardRepository as GetVirtualCardUseCase
import app.virtualcard.VirtualCardOrigin as VcnFlowSource
import app.virtualcard.VcnDisplayPathFactory as VcnPathProvider
import androidx.compose.runtime.MutableState
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID
import vcn.VcnHandlerPresenter

/**
 * Factory.create supplies only the two click handlers and the path, so an implementation of it
 * must provide every other constructor value itself.
 */
class LocationSearchPresenter(
  internal val navigationActionClickHandler: NavigationActionClickHandler,
  internal val shopActionClickHandler: ShopActionClickHandler,
  internal val path: LocationSearchPath,
  internal val ioScheduler: Scheduler,
  internal val uiScheduler: Scheduler,
  internal val fetchFinancialCreditInfoUseCase: FetchFinancialCreditInfoUseCase,
  internal val googleMapService: GoogleMapApiService,
  internal val googlePlacesService: GooglePlacesApiService,
  internal val getVirtualCardUseCase: GetVirtualCardUseCase,
  private val vcnPathProvider: VcnPathProvider,
  private val loanDetailsPathProvider: LoanDetailsPathProvider,
  internal val locale: Locale,
  internal val merchantGateway: MerchantGateway,
  internal val moneyFormatter: MoneyFormatter,
  private val service: LocationApiService,
  internal val user: User,
  internal val wildcardMerchantAri: String,
  internal val googleApiKey: String,
  internal val trackingGateway: TrackingGateway,
  internal val searchV2Gateway: SearchV2Gateway,
  internal val virtualCardConfiguration: VirtualCardConfiguration
) : VcnHandlerPresenter {

  interface Factory {
    fun create(
      navigator: NavigationActionClickHandler,
      clickHandler: ShopActionClickHandler,
      navigationPath: LocationSearchPath
    ): LocationSearchPresenter
  }

  /**
   * Must be assigned before onCancel, or before onContinue or onStop when installmentInfo is set,
   * because they navigate through it; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var page: LocationSearchPage
  /**
   * onContinue and onStop choose loan details when preAuthInfo.hasLoan is true, else the virtual
   * card display when vcn is present; with null here they do nothing.
   */
  var installmentInfo: InstallmentInfo? = null

  /**
   * Only searchPlaces stores its subscription here, so a new search of either kind cancels a
   * running text search but never a running nearby search.
   */
  private var searchDisposable: Disposable? = null
  internal val suggestionQueries = PublishSubject.create<MapSearchAction.QueryChanged>()
  internal val placeQueries = PublishSubject.create<MapSearchAction.QueryChanged>()

  /**
   * Receives the subscription of every text and nearby search.
   */
  internal val disposables = CompositeDisposable()
  /**
   * A fresh value is made at the start of each non-blank or nearby search: 32 hex characters, a
   * UUID's 36 minus its four hyphens.
   */
  internal var searchId = randomSearchId()

  /**
   * Set only by searchPlaces with a non-blank term; nearby searches leave the previous term here.
   */
  internal var lastSearchTerm: String? = null

  /**
   * Built from uiState on first access, which updateState triggers at the latest; afterwards only
   * updateState writes it.
   */
  val viewModel: MutableState<LocationSearchViewModel> by lazy { mutableStateOf(uiState.toViewModel()) }

  val initialStateModel: LocationSearchStateModel by lazy(InitialStateInitializer(this))

  /**
   * Reading initialStateModel here runs InitialStateInitializer during construction, while
   * properties declared below, such as resultsByTerm, are not yet assigned.
   */
  internal var uiState: LocationSearchStateModel = initialStateModel

  /**
   * Insertion order follows search order: a nearby search adds one entry per term in
   * nearbySearchTerms order, and storing a term again replaces its list but keeps its position.
   */
  internal val resultsByTerm = LinkedHashMap<String, List<SearchResultMerchantInfo>>()

  /**
   * A place without a parseable website host resolves at once to a result with no merchant
   * matches; its open flag is false when opening hours or openNow are missing.
   */
  internal fun toSearchResult(place: Place): Single<SearchResultMerchantInfo> {
    val uri = place.websiteUri?.let { Uri.parse(it) }
    val host = uri?.host
    if (host == null) {
      val openNow = place.currentOpeningHours?.openNow ?: false
      return Single.just(SearchResultMerchantInfo(place, emptyList(), openNow))
    }

    // Looks up the www-prefixed host and the host's last two labels
    val index = host.indexOf('.')
    val domain = if (host.startsWith("www.")) {
      host
    } else if (index == -1) {
      host
    } else if (host.indexOf('.', index + 1) == -1) {
      "www.$host"
    } else {
      "www" + host.substring(index)
    }

    val domainParts = host.split(".")
    // Both domain lookups are subscribed, and a failure in either fails this place. A combined
    // value that is not an ApiResponse fails the cast with ClassCastException.
    return Single.zip(
            service.getSearchDomain(domain),
            service.getSearchDomain("${elementFromEnd(2, domainParts)}.${elementFromEnd(1, domainParts)}"),
            DomainSourceSelector.instance
        )
        .cast(ApiResponse::class.java).map(SearchMerchantInfoMapper(place))
        .flatMap(MerchantDetailsFetcher(this))
  }

  private fun randomSearchId() = UUID.randomUUID().toString().replace("-", "")

  companion object {
    // Logs only the message at debug level; a throwable without a message logs the text "null",
    // and the stack trace is dropped.
    fun logError(e: Throwable) {
      Timber.d(e.message.toString())
    }

    fun toSearchResult(presenter: LocationSearchPresenter, place: Place) = presenter.toSearchResult(place)
  }

  /**
   * The loan path returns early so that a card with a loan never also opens the virtual card
   * display; both navigations append to the stack.
   */
  override fun onContinue() {
    installmentInfo?.let { info ->
      if (info.affirmCardInfo?.preAuthInfo?.hasLoan == true) {
        val navPath = loanDetailsPathProvider.createLoanDetailsPath(
            info,
            VcnFlowSource.VirtualCardDisplayCardTabOrigin,
            null
        )
        page.navigateTo(navPath, NavigationMode.APPEND)
        return
      }
    }

    // Open the vcn page directly
    installmentInfo?.vcn?.let {
      page.navigateTo(
          vcnPathProvider.createDisplayPath(
              it,
              VcnFlowSource.VirtualCardDisplayCardTabOrigin,
              installmentInfo!!,
              null,
              false,
              locale
          ),
          NavigationMode.APPEND
      )
    }
  }

  /**
   * Intentionally empty; retrying starts no work here.
   */
  override fun onRetry() {}

  /**
   * Always navigates to payments, whatever installmentInfo holds.
   */
  override fun onCancel() {
    page.navigateToPayments()
  }

  fun onStart() {}

  /**
   * Repeats onContinue's navigation exactly, so stopping while installmentInfo is set opens loan
   * details or the card display.
   */
  fun onStop() {
    installmentInfo?.let { info ->
      if (info.affirmCardInfo?.preAuthInfo?.hasLoan == true) {
        val navPath = loanDetailsPathProvider.createLoanDetailsPath(
            info,
            VcnFlowSource.VirtualCardDisplayCardTabOrigin,
            null
        )
        page.navigateTo(navPath, NavigationMode.APPEND)
        return
      }
    }

    // Open the vcn page directly
    installmentInfo?.vcn?.let {
      page.navigateTo(
          vcnPathProvider.createDisplayPath(
              it,
              VcnFlowSource.VirtualCardDisplayCardTabOrigin,
              installmentInfo!!,
              null,
              false,
              locale
          ),
          NavigationMode.APPEND
      )
    }
  }

  /**
   * Every state change goes through here; callers build the new state by copying uiState, so each
   * update starts from the previous one and the Rx chains call it on uiScheduler.
   */
  fun updateState(newState: LocationSearchStateModel) {
    uiState = newState
    viewModel.value = newState.toViewModel()
  }

  /**
   * Callers pass the map's northeast corner as (latNorth, lngWest) and its southwest corner as
   * (latSouth, lngEast); the rectangle's low corner is the southwest one.
   */
  fun searchNearbyPlaces(
    latNorth: Double,
    lngWest: Double,
    latSouth: Double,
    lngEast: Double,
    restrictResultsToBounds: Boolean
  ) {
    searchId = randomSearchId()
    // Stops a running text search so its late results cannot overwrite the nearby results.
    searchDisposable?.dispose()

    // Builds one request chain per term; nothing runs until concatDelayError subscribes to them.
    val termObservabled = nearbySearchTerms.map { term ->
      val placesRequest = if (restrictResultsToBounds) googlePlacesService.getGooglePlaces(
          PlacesRequestBodyUsingLocationRestriction(
              textQuery = term,
              locationRestriction = LocationBounds(
                  rectangle = Rectangle(
                      low = Coordinates(latSouth, lngEast),
                      high = Coordinates(latNorth, lngWest)
                  )
              )
          ),
          googleApiKey
      ) else googlePlacesService.getGooglePlaces(
          PlacesRequestBodyUsingLocationBias(
              textQuery = term,
              locationBias = LocationBounds(
                  rectangle = Rectangle(
                      low = Coordinates(latSouth, lngEast),
                      high = Coordinates(latNorth, lngWest)
                  )
              )
          ),
          googleApiKey
      )

      placesRequest
        .map(OpenPlaceFilter.instance)
        .flatMap {
          // Each place is subscribed on ioScheduler, so its lookups run concurrently. zip keeps
          // the place order. One failed place fails the whole term. No places gives an empty result.
          if (it.isEmpty()) Single.just(KeyedResultsPairer(term).apply(arrayOf()))
          else Single.zip(
              it.map { place ->
                toSearchResult(place).subscribeOn(ioScheduler)
              },
              KeyedResultsPairer(term)
          )
        }
        .toObservable()
    }

    // concatDelayError runs the terms one at a time in list order, and a failing term does not
    // stop later ones; the error reaches logError only after the remaining terms finish.
    // doOnSubscribe runs on the calling thread as subscribe is called, clearing the cache and the
    // shown results before any request.
    disposables += Observable.concatDelayError(termObservabled)
        .subscribeOn(ioScheduler)
        .observeOn(uiScheduler)
        .doOnSubscribe {
          resultsByTerm.clear()
          updateState(uiState.copy(isGettingPlaces = true, currentPlace = null, merchantInfos = emptyList()))
        }
        .doFinally { updateState(uiState.copy(isGettingPlaces = false, shouldResetBounds = true)) }
        .subscribe(
            { (query, results) ->
              resultsByTerm[query] = results
              // The first term that returns places sets currentPlace, and later terms only append.
              // For example, terms A (0 places) then B (3) select B's first place and show 3
              // infos, and results repeated across terms are not removed.
              updateState(
                  uiState.copy(
                      currentPlace = uiState.currentPlace
                        ?: results.firstOrNull()?.place,
                      merchantInfos = uiState.merchantInfos + results
                  )
              )
            },
            { error ->
              logError(error)
            }
        )
  }

  /**
   * Callers pass the map's northeast corner as (latNorth, lngWest) and its southwest corner as
   * (latSouth, lngEast); the rectangle's low corner is the southwest one.
   */
  fun searchPlaces(
    term: String?,
    latNorth: Double,
    lngWest: Double,
    latSouth: Double,
    lngEast: Double,
    restrictResultsToBounds: Boolean,
    showNearby: Boolean
  ) {
    // A blank or null term starts a nearby search instead, and showNearby is ignored.
    if (term.isNullOrBlank()) {
      searchNearbyPlaces(latNorth, lngWest, latSouth, lngEast, restrictResultsToBounds)
      return
    }
    searchId = randomSearchId()
    lastSearchTerm = term

    searchDisposable?.dispose()
    // "retail" in any case is sent as "retail stores", but uiState and resultsByTerm keep the term
    // as typed.
    val searchTerm =
        if (term.equals("retail", true)) "retail stores"
        else term

    val placesRequest = if (restrictResultsToBounds) googlePlacesService.getGooglePlaces(
        PlacesRequestBodyUsingLocationRestriction(
            textQuery = searchTerm,
            locationRestriction = LocationBounds(
                rectangle = Rectangle(
                    low = Coordinates(latSouth, lngEast),
                    high = Coordinates(latNorth, lngWest)
                )
            )
        ),
        googleApiKey
    ) else googlePlacesService.getGooglePlaces(
        PlacesRequestBodyUsingLocationBias(
            textQuery = searchTerm,
            locationBias = LocationBounds(
                rectangle = Rectangle(
                    low = Coordinates(latSouth, lngEast),
                    high = Coordinates(latNorth, lngWest)
                )
            )
        ),
        googleApiKey
    )

    // With showNearby true, searchTermForResults changes only once places arrive, in doOnSuccess.
    // A failed places request skips doOnSuccess, so the previous cache and term stay in place.
    val disposable = placesRequest
      .subscribeOn(ioScheduler)
      .observeOn(uiScheduler)
      .doOnSubscribe {
        if (showNearby) {
          updateState(uiState.copy(isGettingPlaces = true))
        } else {
          updateState(
              uiState.copy(
                  isGettingPlaces = true,
                  searchTermForResults = term
              )
          )
        }
      }
      .doOnSuccess {
        // Clearing runs before PlacesResultsFetcher, so a failure after this point leaves the
        // cache empty.
        resultsByTerm.clear()
        updateState(uiState.copy(searchTermForResults = term))
      }
      .flatMap(PlacesResultsFetcher(this))
      .doFinally {
        updateState(
            uiState.copy(
                shouldResetBounds = true,
                isGettingPlaces = false
            )
        )
      }
      .subscribe(
          { results ->
            resultsByTerm[term] = results
            // Results replace rather than append. currentPlace is the place with the longest
            // display name; on a tie the first wins, and with no results it becomes null.
            updateState(
                uiState.copy(
                    currentPlace = results.maxByOrNull { it.place.displayName.text.length }?.place,
                    merchantInfos = results
                )
            )
          },
          { error ->
            logError(error)
          }
      )
    // Held in both places so that the next search can cancel this one on its own, while
    // disposables still covers it.
    disposables += disposable
    searchDisposable = disposable
  }

  /**
   * On success, keeps only places whose currentOpeningHours is set; a null body, null places or
   * any other response gives an empty list. distinctBy then keeps the first place per
   * formattedAddress, so three places with two sharing an address yield two.
   */
  internal class OpenPlaceFilter : Function<ApiResponse<PlacesResponse, *>, List<Place>> {
    override fun apply(response: ApiResponse<PlacesResponse, *>): List<Place> {
      return when (response) {
        is ApiResponse.SuccessResponse<PlacesResponse> -> response.body?.places
          ?.filter { it.currentOpeningHours != null }
          ?: emptyList()

        else -> emptyList()
      }
          .distinctBy { place -> place.formattedAddress }
    }

    companion object {
      /**
       * One shared instance, since the filter holds no state.
       */
      val instance = OpenPlaceFilter()
    }
  }
}
