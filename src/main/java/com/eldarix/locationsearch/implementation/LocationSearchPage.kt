/*
 * Hosts a map-based place search as a Compose view: Content shows a spinner, a results map or a
 * search screen, picked from the presenter's view model, and both screens get handleEvent as their
 * action callback. handleEvent mostly copies presenter.uiState with a few changed fields, passes
 * the copy to presenter.updateState, sends analytics, and starts Rx chains whose consumers receive
 * the presenter. onAttachedToWindow binds presenter.page to this view and starts the credit info,
 * virtual card and debounced query streams. It then creates the location client and resolves the
 * permission state, which may already call back into handleEvent. onDetachedFromWindow saves
 * uiState into the path, drops cached installment info and clears every subscription held in
 * presenter.disposables.
 */
package com.eldarix.locationsearch.implementation

import app.guarantee.decline.JaldelinView as GuaranteeActionView
import app.installment.action.ScreenFactory as NavigationActionClickHandlerFactory
import app.installment.action.SupportHost as NavigationActionView
import app.capture.requireActivity
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.locationsearch.handlers.CreditInfoAppendHandler
import app.locationsearch.handlers.CreditInfoConsumer
import app.locationsearch.handlers.CreditInfoPaymentConsumer
import app.locationsearch.handlers.CreditInfoSelectionHandler
import app.locationsearch.handlers.CreditInfoVirtualCardConsumer
import app.locationsearch.handlers.ErrorReportConsumer
import app.locationsearch.handlers.ErrorReportConsumerAlt
import app.locationsearch.handlers.ErrorReportConsumerLatest
import app.locationsearch.handlers.ResponseToPairMapper
import app.locationsearch.handlers.SuggestionResultConsumer
import app.locationsearch.handlers.GeocodeResultConsumer
import app.locationsearch.handlers.SearchSuggestionsHandler
import app.locationsearch.handlers.VcnResponseConsumer
import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata
import com.eldarix.guarantee.network.api.response.remainingAmount
import com.eldarix.locationsearch.implementation.analytics.MapCarouselItemMetadata
import locationsearch.MapSearchAction
import locationsearch.SelectionState as FilterSelection
import locationsearch.PermissionState
import locationsearch.SearchUiState as LocationSearchContent
import locationsearch.OfferFilter as PlaceFilter
import locationsearch.SearchState
import com.eldarix.locationsearch.network.AutoCompleteRequestBody
import com.eldarix.locationsearch.network.Coordinates
import com.eldarix.locationsearch.network.LocationBounds
import com.eldarix.locationsearch.network.Rectangle
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.superapp.implementation.milezaV2.path.MileZaEduV2Path
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import databinding.LocationSearchPageBinding
import theme.LocalColors as LocalAffirmColors
import theme.LocalDimensions as LocalAffirmDimensions
import app.bottomsheet.DialogCallbacks as DialogManager
import app.featureflags2.ExperimentRegistry as Experimentation
import navigation3.NavigationHost
import navigation3.NavigationMode as UpdateType
import app.tabs.HomePathProvider as DefaultHomePathProvider
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlinx.collections.immutable.toImmutableList
import com.squareup.leakcanary.RefWatcher
import app.input2.LocaleProvider as LocaleResolver
import app.analytics.map.MapSearchAnalyticsNames as MapSearchAnalytics
import navigation3.getKey as getPath
import app.ui.coroutineScope
import app.browser.PageName
import app.resources8.ChangeListener
import jaldelin.ObtainJaldelinPresenter
import mileza.MileZaEduPathProvider
import app.ui.FlowHost as ScreenPage
import app.shopping.actions2.ShoppingScreenFactory as ShopActionClickHandlerFactory
import app.shopping.actions2.ShoppingScreenListener as ShopActionView
import app.feed.action.ShopOriginInfo
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import app.search4.SearchMapSheet as MapScreen
import app.ui.components.SearchScreen
import vcn.VcnHandlerPresenter
import vcn.VcnHandlerPage

/**
 * Compose-backed screen that draws presenter.viewModel and sends every UI MapSearchAction through
 * handleEvent, which turns it into presenter state changes, analytics taps and Rx subscriptions.
 * Those subscriptions are added to presenter.disposables and are disposed in onDetachedFromWindow.
 */
public class LocationSearchPage(
  context: Context,
  attrs: AttributeSet?,
  private val affirmThemeProvider: AffirmThemeProvider,
  override val dialogManager: DialogManager,
  val experimentation: Experimentation,
  override val flowNavigation: NavigationHost,
  override val homePathProvider: DefaultHomePathProvider,
  private val localeResolver: LocaleResolver,
  private val navigationActionClickHandlerFactory: NavigationActionClickHandlerFactory,
  private val presenterFactory: LocationSearchPresenter.Factory,
  private val mileZaEduPathProvider: MileZaEduPathProvider,
  private val refWatcher: RefWatcher,
  private val shopActionClickHandlerFactory: ShopActionClickHandlerFactory,
) : AbstractComposeView(context, attrs),
  ScreenPage,
  ChangeListener,
  VcnHandlerPage,
  NavigationActionView,
  GuaranteeActionView,
  ShopActionView {

  /**
   * Assigned in onAttachedToWindow just before the permission check; requestLastLocation reads it,
   * so calling that method before attach throws UninitializedPropertyAccessException.
   */
  private lateinit var fusedLocationClient: FusedLocationProviderClient

  /**
   * Both the snack bar parent and viewGroup are this view itself, so the interfaces that ask for a
   * container attach their views to the page.
   */
  override val snackBarParent: ViewGroup
    get() = this

  override val viewGroup: ViewGroup
    get() = this

  /**
   * Read from the context on first use; LazyThreadSafetyMode.NONE adds no locking, so the first
   * read must come from a single thread. onDetachedFromWindow writes the last uiState back into
   * this same path object.
   */
  private val path: LocationSearchPath by lazy(LazyThreadSafetyMode.NONE) {
    context.getPath()
  }

  /**
   * Holds the last index passed to onChanged; as a MutableIntState, any composable that reads it
   * recomposes when it changes.
   */
  public val selectedIndex: MutableIntState = mutableIntStateOf(0)

  /**
   * Built once, on first access, from both click handlers and the path. The shop handler is tagged
   * with the map search page name and product area, and the navigation handler gets this view's
   * coroutine scope. Content, handleEvent and the attach and detach hooks all share this one
   * instance.
   */
  private val presenter: LocationSearchPresenter by lazy(LazyThreadSafetyMode.NONE) {
    val shopActionClickHandler =
      shopActionClickHandlerFactory.create(this, PageName.MAP_SEARCH, ProductArea("map_search"))
    val navigationActionClickHandler = navigationActionClickHandlerFactory.create(coroutineScope, this)
    presenterFactory.create(navigationActionClickHandler, shopActionClickHandler, path)
  }

  /**
   * Bound to this view only when first accessed.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    LocationSearchPageBinding.bind(this)
  }

  /**
   * The Jaldelin and VCN presenters the interfaces ask for are both this page's single presenter.
   */
  override val obtainJaldelinPresenter: ObtainJaldelinPresenter
    get() = presenter

  override val vcnHandlerPresenter: VcnHandlerPresenter
    get() = presenter

  @Composable
  override fun Content() {
    // remember keeps the same view model object across recompositions, and mode is read from its
    // current value on each pass.
    val uiState = remember { presenter.viewModel }
    val content = uiState.value.mode

    affirmThemeProvider.dispatch {
      Column(
        modifier = Modifier
          .fillMaxSize()
          .background(LocalAffirmColors.current.background),
      ) {
        // Loading shows a centred progress spinner, ShowResults the map and Searching the query
        // screen; the mode alone decides which one is drawn.
        when (content) {
          is LocationSearchContent.Loading -> {
            Column(
              modifier = Modifier.fillMaxSize(),
              verticalArrangement = Arrangement.Center,
              horizontalAlignment = Alignment.CenterHorizontally,
            ) {
              CircularProgressIndicator(
                modifier = Modifier.size(LocalAffirmDimensions.current.progressIndicatorSize),
                color = LocalAffirmColors.current.primary,
                strokeWidth = LocalAffirmDimensions.current.progressStrokeWidth,
              )
            }
          }
          is LocationSearchContent.ShowResults -> {
            // The selected place, camera location and zoom come from the top level of the state
            // rather than from the ShowResults content, and the locale comes from the resolver.
            MapScreen(
              content,
              uiState.value.selectedPlace,
              uiState.value.cameraLocation,
              uiState.value.cameraZoom,
              localeResolver.locale,
              ::handleEvent,
            )
          }
          is LocationSearchContent.Searching -> {
            // Query, location and suggestions come from the Searching content; autoComplete is
            // turned into a kotlinx immutable list, which Compose treats as a stable type.
            SearchScreen(
              content.query,
              content.location.latitude,
              content.location.longitude,
              content.autoComplete.toImmutableList(),
              content.affirmMerchantSuggestion,
              ::handleEvent,
            )
          }
        }
      }
    }
  }

  /**
   * fromUser is ignored, so changes made by code and by the user update selectedIndex the same
   * way.
   */
  override fun onChanged(index: Int, fromUser: Boolean) {
    selectedIndex.intValue = index
  }

  override fun setProgressVisible(isVisible: Boolean) {
  }

  /**
   * Forwards the click to obtainJaldelinPresenter, which is the page's presenter.
   */
  fun obtainJaldelin() {
    obtainJaldelinPresenter.onObtainJaldelinClicked()
  }

  override fun setLoading(isLoading: Boolean) {
  }

  override fun setLoadingVisible(isVisible: Boolean) {
  }

  /**
   * Asks the fused client for its last known fix. Only a successful, non-null location reaches
   * handleEvent, so with no fix the camera and results stay as they were. It is reached only from
   * the granted permission branches, and it needs fusedLocationClient to be set first.
   */
  fun requestLastLocation() {
    fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
      if (location != null) {
        // UserLocation then stores the point and, if no places are loaded yet, searches around it.
        handleEvent(MapSearchAction.UserLocation(LatLng(location.latitude, location.longitude)))
      }
    }
  }

  /**
   * Single dispatcher for map and search actions. Most branches read presenter.uiState, copy it
   * with new fields and pass the copy to presenter.updateState. Branches that need remote data add
   * an Rx chain to presenter.disposables; each chain subscribes on the io scheduler and observes
   * on the ui scheduler, so its consumer gets the result on the ui side. Actions with no branch of
   * their own fall to else and do nothing.
   */
  fun handleEvent(event: MapSearchAction) {
    // Directions are opened in Google Maps; the rest of the handling still runs below.
    if (event is MapSearchAction.GetDirections) {
      // The address is URL-encoded with UTF-8 so it survives as the query part of the navigation
      // URI; for example, a space in the address becomes a plus sign.
      val uri = Uri.parse("google.navigation:q=" + URLEncoder.encode(event.address, "UTF-8"))
      val intent = Intent(Intent.ACTION_VIEW, uri)
      // Fixing the package sends the intent only to that app, with no chooser. If the app is
      // missing, startActivity throws ActivityNotFoundException, and the catch absorbs it so the
      // event still reaches the when below.
      intent.setPackage("com.google.android.apps.maps")
      try {
        context.startActivity(intent)
      } catch (e: Exception) {
      }
    }

    when (event) {
      is MapSearchAction.PermissionRequestGranted -> {
        // Once the system dialog grants access, the page moves to results, records GRANTED and
        // stops asking. It then fetches the last location through presenter.page, which
        // onAttachedToWindow set to this view.
        presenter.updateState(
          presenter.uiState.copy(
            searchState = SearchState.RESULTS,
            locationPermissionState = PermissionState.GRANTED,
            canAskForLocationPermission = false,
          )
        )
        presenter.page.requestLastLocation()
      }
      is MapSearchAction.PermissionRequestDenied -> {
        // A denial from the dialog also stops further asking. Without a device location, the map
        // falls back to geocoding the code stored for the user.
        presenter.updateState(
          presenter.uiState.copy(
            searchState = SearchState.RESULTS,
            locationPermissionState = PermissionState.DENIED,
            canAskForLocationPermission = false,
          )
        )
        val userStore = presenter.user
        // zipCode is preferred and postalCode is used only when zipCode is null; with neither, no
        // geocode request is made.
        val zipCode = userStore.zipCode ?: userStore.postalCode
        if (zipCode != null) {
          // The geocode result goes to GeocodeResultConsumer on the ui scheduler, and failures go
          // to ErrorReportConsumer instead of reaching the subscriber as unhandled errors.
          presenter.disposables += presenter.googleMapService.getGeocode(zipCode, presenter.googleApiKey)
            .subscribeOn(presenter.ioScheduler)
            .observeOn(presenter.uiScheduler)
            .subscribe(GeocodeResultConsumer(presenter), ErrorReportConsumer())
        }
      }
      is MapSearchAction.PermissionShowRationale -> {
        // Unlike the two dialog results, this branch and PermissionDenied keep
        // canAskForLocationPermission true; onAttachedToWindow sends both from its own permission
        // check.
        presenter.updateState(
          presenter.uiState.copy(
            searchState = SearchState.RESULTS,
            locationPermissionState = PermissionState.REQUEST_RATIONALE,
            canAskForLocationPermission = true,
          )
        )
      }
      is MapSearchAction.PermissionDenied -> {
        presenter.updateState(
          presenter.uiState.copy(
            searchState = SearchState.RESULTS,
            locationPermissionState = PermissionState.DENIED,
            canAskForLocationPermission = true,
          )
        )
      }
      is MapSearchAction.PermissionGranted -> {
        // Gives the same state as PermissionRequestGranted. onAttachedToWindow sends it when
        // permission is already held, so the last location is asked for straight away.
        presenter.updateState(
          presenter.uiState.copy(
            searchState = SearchState.RESULTS,
            locationPermissionState = PermissionState.GRANTED,
            canAskForLocationPermission = false,
          )
        )
        presenter.page.requestLastLocation()
      }
      is MapSearchAction.RedoSearch -> {
        // The suggestion text is logged as the submitted query before any state changes.
        presenter.trackingGateway.trackEvent(MapSearchAnalytics.searchQuerySubmittedName, payload = event.suggestion)
        val state = presenter.uiState
        val searchText = event.suggestion
        // showRedoSearch goes back to false, hiding the option that CameraMovedGesture turned on.
        // The field's selection spans the whole text; for "pizza" the range is 0 to 5, so the next
        // keystroke replaces it.
        presenter.updateState(
          state.copy(
            showRedoSearch = false,
            searchTermForResults = searchText,
            searchTermForSuggestion = TextFieldValue(searchText, TextRange(0, searchText.length)),
          )
        )
        // The search runs again inside the map's visible bounds rather than around the user
        // location; an empty search text searches the nearby kinds of place there.
        presenter.searchPlaces(
          searchText,
          event.highLatitude,
          event.highLongitude,
          event.lowLatitude,
          event.lowLongitude,
          true,
          false,
        )
      }
      is MapSearchAction.SearchBarClicked -> {
        // Entering search mode moves the camera to the point the bar reported and starts with an
        // empty field. Suggestions already in state are not cleared here.
        presenter.trackingGateway.trackEvent(MapSearchAnalytics.mapSearchBarName)
        presenter.updateState(
          presenter.uiState.copy(
            searchState = SearchState.SEARCHING,
            cameraLocation = LatLng(event.lat, event.lng),
            searchTermForSuggestion = TextFieldValue(),
          )
        )
      }
      is MapSearchAction.QueryChanged -> {
        // There are three cases. If the text matches the stored text, only the cursor or
        // composition changed, so the value is stored and no request is sent; moving the cursor
        // inside "cafe" is this case. Blank text clears both kinds of suggestion without a
        // request. Any other text is stored and pushed to both query subjects, whose debounced
        // chains from onAttachedToWindow do the fetching.
        if (presenter.uiState.searchTermForSuggestion.text == event.query.text) {
          presenter.updateState(presenter.uiState.copy(searchTermForSuggestion = event.query))
        } else if (event.query.text.isBlank()) {
          presenter.updateState(
            presenter.uiState.copy(
              searchTermForSuggestion = event.query,
              searchSuggestions = emptyList(),
              affirmMerchantSuggestion = null,
            )
          )
        } else {
          presenter.updateState(presenter.uiState.copy(searchTermForSuggestion = event.query))
          presenter.suggestionQueries.onNext(event)
          presenter.placeQueries.onNext(event)
        }
      }
      is MapSearchAction.CancelSearch -> {
        // Returns to results without touching searchTermForResults, so the last submitted term
        // stays on the map.
        presenter.updateState(
          presenter.uiState.copy(
            searchState = SearchState.RESULTS,
            searchSuggestions = emptyList(),
            affirmMerchantSuggestion = null,
          )
        )
      }
      is MapSearchAction.ClearQuery -> {
        val state = presenter.uiState
        // In results mode, clearing restores the full place list by flattening every category and
        // stops the bounds reset. In search mode it only empties the field and the suggestions.
        if (state.searchState == SearchState.RESULTS) {
          // For two stored terms holding 3 and 2 places, the flattened merchant list has 5
          // entries.
          presenter.updateState(
            state.copy(
              searchTermForResults = "",
              searchTermForSuggestion = TextFieldValue(),
              shouldResetBounds = false,
              merchantInfos = presenter.resultsByTerm.values.flatten(),
            )
          )
        } else {
          presenter.updateState(
            state.copy(
              searchTermForSuggestion = TextFieldValue(),
              searchSuggestions = emptyList(),
              affirmMerchantSuggestion = null,
            )
          )
        }
      }
      is MapSearchAction.SuggestionClicked -> {
        // The session id comes from the path and the search id from the presenter, so the tap is
        // tied to the current search; isSuggestedQuery is passed through from the event.
        val metadata = MarketplaceEntityMetadata(
          layout = event.layout,
          positionInFeed = event.position,
          queryTerm = event.suggestion,
          searchSessionId = presenter.path.sessionId,
          searchUuid = presenter.searchId,
          isSuggestedQuery = event.isSuggestedQuery,
        )
        presenter.trackingGateway.trackEvent(MapSearchAnalytics.searchQueryAutocompleteSuggestionName, metadata = metadata)
        // The chosen suggestion becomes the results' term; the search is biased to, not bounded by,
        // the area the map showed.
        presenter.updateState(presenter.uiState.copy(searchState = SearchState.RESULTS, searchTermForResults = event.suggestion))
        // Both trailing flags are false here, whereas RedoSearch passes true as the first flag and
        // UserLocation passes true as the second.
        presenter.searchPlaces(event.suggestion, event.highLatitude, event.highLongitude, event.lowLatitude, event.lowLongitude, false, false)
      }
      is MapSearchAction.SuggestionSeen -> {
        val metadata = MarketplaceEntityMetadata(
          layout = event.layout,
          positionInFeed = event.position,
          queryTerm = event.suggestion,
          searchSessionId = presenter.path.sessionId,
          searchUuid = presenter.searchId,
        )
        // Recorded with trackImpression rather than trackEvent, and without the isSuggestedQuery
        // field that the click sets.
        presenter.trackingGateway.trackImpression(MapSearchAnalytics.searchQueryAutocompleteName, metadata = metadata)
      }
      is MapSearchAction.OnMarkerClicked -> {
        val metadata = MarketplaceEntityMetadata(
          searchSessionId = presenter.path.sessionId,
          searchUuid = presenter.searchId,
        )
        // A marker tap is logged under the same merchant tile name as GoToMerchantDetails.
        presenter.trackingGateway.trackEvent(MapSearchAnalytics.merchantTileName, merchantAri = event.merchantAri, metadata = metadata)
        val state = presenter.uiState
        val place = event.place
        // Zoom is kept at 16 or more: a null current zoom gives 16, 12 gives 16, and 18 stays 18.
        // Tapping a marker can zoom the map in but never out.
        presenter.updateState(
          state.copy(
            cameraLocation = LatLng(place.location.latitude, place.location.longitude),
            cameraZoom = max(16.0f, event.currentCameraZoom ?: 16.0f),
            currentPlace = event.place,
          )
        )
      }
      is MapSearchAction.ShopActionClicked -> {
        val action = event.action
        // A null action ends the branch with no tracking at all.
        if (action != null) {
          val metadata = MarketplaceEntityMetadata(
            searchSessionId = presenter.path.sessionId,
            searchUuid = presenter.searchId,
          )
          // Position 0 is logged as shop_action_primary and any other position as
          // shop_action_secondary. The action type is then logged as a second event with the same
          // metadata.
          val actionName = "shop_action_" + (if (event.position == 0) "primary" else "secondary")
          presenter.trackingGateway.trackEvent(actionName, metadata = metadata)
          presenter.trackingGateway.trackEvent(action.type, metadata = metadata)
          // With installment info cached, the action is passed to the handler at once. Otherwise
          // credit info is fetched first, and CreditInfoPaymentConsumer receives the event and
          // metadata with the result.
          val installmentInfo = presenter.installmentInfo
          if (installmentInfo != null) {
            presenter.shopActionClickHandler.logAction(
              action,
              "",
              installmentInfo,
              ShopOriginInfo(null, "map_search"),
              metadata,
              null,
              null,
              null,
              true,
              false,
            )
          } else {
            presenter.disposables += presenter.fetchFinancialCreditInfoUseCase.fetchCreditInfo()
              .subscribeOn(presenter.ioScheduler)
              .observeOn(presenter.uiScheduler)
              .subscribe(CreditInfoPaymentConsumer(presenter, event, metadata))
          }
        }
      }
      is MapSearchAction.GoToMerchantDetails -> {
        val metadata = MarketplaceEntityMetadata(
          searchSessionId = presenter.path.sessionId,
          searchUuid = presenter.searchId,
        )
        presenter.trackingGateway.trackEvent(MapSearchAnalytics.merchantTileName, merchantAri = event.merchantAri, metadata = metadata)
        val merchantAri = event.merchantAri
        // Without a merchant ari there are no details to open.
        if (merchantAri != null) {
          // The fetched credit info goes to CreditInfoAppendHandler together with the merchant
          // ari.
          presenter.disposables += presenter.fetchFinancialCreditInfoUseCase.fetchCreditInfo()
            .subscribeOn(presenter.ioScheduler)
            .observeOn(presenter.uiScheduler)
            .subscribe(CreditInfoAppendHandler(presenter, merchantAri))
        }
      }
      is MapSearchAction.UserLocation -> {
        // An existing camera position is kept, and the user location is used only when none is
        // set; the zoom is reset to 14 in both cases.
        val state = presenter.uiState
        val location = event.location
        presenter.updateState(
          state.copy(
            usersLocation = location,
            cameraLocation = state.cameraLocation ?: location,
            cameraZoom = 14.0f,
          )
        )
        // The search uses usersLocation read after updateState and runs only while merchantInfos
        // is empty, so later fixes do not start a search over results that are already loaded.
        if (presenter.uiState.merchantInfos.isEmpty()) {
          val userLocation = presenter.uiState.usersLocation
          // The same point is passed as both the high and low corner, which gives a zero-size area
          // at the user's position, with a null term.
          presenter.searchPlaces(
            null,
            userLocation.latitude,
            userLocation.longitude,
            userLocation.latitude,
            userLocation.longitude,
            false,
            true,
          )
        }
      }
      is MapSearchAction.MapLoaded -> Unit
      is MapSearchAction.CreateWildCardVcn -> {
        // The merchant name is sent as the payload of the VCN creation tap.
        presenter.trackingGateway.trackEvent(MapSearchAnalytics.vcnCreationTileName, payload = event.merchantName)
        // The wildcard card is created for the place's name once credit info is at hand.
        presenter.disposables += presenter.fetchFinancialCreditInfoUseCase.fetchCreditInfo()
          .subscribeOn(presenter.ioScheduler)
          .observeOn(presenter.uiScheduler)
          .subscribe(CreditInfoVirtualCardConsumer(presenter, event))
      }
      is MapSearchAction.CameraMovedGesture -> {
        // A user gesture stores the new centre and zoom, shows the redo search option and turns
        // off bound resets; RedoSearch hides the option again.
        val state = presenter.uiState
        presenter.updateState(
          state.copy(
            cameraLocation = event.newCenter,
            cameraZoom = event.newZoom,
            showRedoSearch = true,
            shouldResetBounds = false,
          )
        )
      }
      is MapSearchAction.CreateWildCardFromSearchInput -> {
        // Follows the same credit info fetch as the other card paths, with ErrorReportConsumer
        // attached for failures.
        presenter.disposables += presenter.fetchFinancialCreditInfoUseCase.fetchCreditInfo()
          .subscribeOn(presenter.ioScheduler)
          .observeOn(presenter.uiScheduler)
          .subscribe(FinancialCreditInfoConsumer<Any>(presenter, event), ErrorReportConsumer())
      }
      is MapSearchAction.MerchantFilter -> {
        // A copy of the filters map is changed. A key that is missing, or not SELECTED, becomes
        // SELECTED; SELECTED becomes DESELECTED.
        val filters = presenter.uiState.filterStates.toMutableMap()
        // Each constant toggles only its own key. For example, an absent ZERO_APR becomes
        // SELECTED, a second tap makes it DESELECTED, and a third makes it SELECTED again.
        when (event) {
          MapSearchAction.MerchantFilter.ZERO_APR -> {
            if (filters[PlaceFilter.ZERO_APR] == FilterSelection.SELECTED) {
              filters[PlaceFilter.ZERO_APR] = FilterSelection.DESELECTED
            } else {
              filters[PlaceFilter.ZERO_APR] = FilterSelection.SELECTED
            }
          }
          MapSearchAction.MerchantFilter.LONGER_TERM -> {
            if (filters[PlaceFilter.LONGER_TERM] == FilterSelection.SELECTED) {
              filters[PlaceFilter.LONGER_TERM] = FilterSelection.DESELECTED
            } else {
              filters[PlaceFilter.LONGER_TERM] = FilterSelection.SELECTED
            }
          }
          MapSearchAction.MerchantFilter.OPEN_NOW -> {
            if (filters[PlaceFilter.OPEN_NOW] == FilterSelection.SELECTED) {
              filters[PlaceFilter.OPEN_NOW] = FilterSelection.DESELECTED
            } else {
              filters[PlaceFilter.OPEN_NOW] = FilterSelection.SELECTED
            }
          }
        }
        // Only filterStates is replaced with the toggled copy, so the map held in the old state is
        // never changed in place.
        presenter.updateState(presenter.uiState.copy(filterStates = filters))
      }
      is MapSearchAction.PurchasePowerEdu -> {
        val page = presenter.page
        // The MileZa path comes from the provider on the page and is opened in APPEND mode.
        page.navigateTo(page.mileZaEduPathProvider.createPath(), UpdateType.APPEND)
      }
      is MapSearchAction.PurchasePowerEduWithUnaffiliatedDisclaimer -> {
        val page = presenter.page
        // The disclaimer variant builds MileZaEduV2Path with true directly instead of asking the
        // provider.
        page.navigateTo(MileZaEduV2Path(true), UpdateType.APPEND)
      }
      is MapSearchAction.GoBack -> {
        // Dismisses through the page's flowNavigation, passing this view's context.
        presenter.page.flowNavigation.dismiss(context)
      }
      is MapSearchAction.NoResultsFoundRetrySearchClicked -> {
        presenter.trackingGateway.trackEvent(MapSearchAnalytics.mapNoResultsRetrySearchName)
        // Repeats the presenter's last search term at the reported point, which is passed as both
        // corners.
        presenter.searchPlaces(presenter.lastSearchTerm, event.lat, event.lng, event.lat, event.lng, false, false)
      }
      // The card (or the loan it pays) opens as the presenter's continue step does.
      is MapSearchAction.OnViewVcnClicked, is MapSearchAction.OnViewPelvoFenClicked -> {
        presenter.onContinue()
      }
      is MapSearchAction.OnBottomSheetMerchantScrolledTo -> {
        val state = presenter.uiState
        val place = event.place
        // A place already within the map's bounds leaves the map where it is; otherwise the camera
        // centres on the place.
        val cameraLocation = if (event.isWithinBounds) {
          state.cameraLocation
        } else {
          LatLng(event.place.location.latitude, event.place.location.longitude)
        }
        presenter.updateState(
          state.copy(
            cameraLocation = cameraLocation,
            currentPlace = place,
          )
        )
      }
      is MapSearchAction.OnLocateMeClicked -> {
        val state = presenter.uiState
        // Recentering uses the same zoom of 14 that UserLocation sets.
        presenter.updateState(state.copy(cameraLocation = state.usersLocation, cameraZoom = 14.0f))
      }
      is MapSearchAction.MerchantPageSeen -> {
        // A page that is seen produces two records: an impression for the carousel item with its
        // display name and position, then an event whose name depends on the ari.
        val position = event.position
        presenter.trackingGateway.trackImpression(
          MapSearchAnalytics.mapCarouselItemName,
          merchantAri = event.merchantAri,
          metadata = MapCarouselItemMetadata(event.displayName, position),
        )
        val merchantAri = event.merchantAri
        // A merchant ari that is non-blank is tracked as a merchant tile. A null or blank one is
        // tracked as a store not listed.
        val tapName = if (merchantAri != null && !merchantAri.isBlank()) {
          MapSearchAnalytics.merchantTileName
        } else {
          MapSearchAnalytics.storeNotListedName
        }
        val positionMetadata = MarketplaceEntityMetadata(
          positionInFeed = position,
          searchSessionId = presenter.path.sessionId,
          searchUuid = presenter.searchId,
        )
        presenter.trackingGateway.trackEvent(tapName, merchantAri = event.merchantAri, metadata = positionMetadata)
      }
      is MapSearchAction.ShopOnlineSuggestionClicked -> {
        val interaction = event.trackerV3.interaction
        // A null interaction skips tracking, but credit info is still fetched for the selection
        // handler.
        if (interaction != null) {
          // layout is null when the tracker has no interaction metadata; the same metadata goes on
          // both events.
          val layout = event.trackerV3.interactionMetadata?.layout
          val metadata = MarketplaceEntityMetadata(
            layout = layout,
            searchSessionId = presenter.path.sessionId,
            searchUuid = presenter.searchId,
          )
          presenter.trackingGateway.trackEvent(interaction.elementName, merchantAri = interaction.merchantAri, metadata = metadata)
          presenter.trackingGateway.trackEvent(MapSearchAnalytics.merchantTileName, merchantAri = interaction.merchantAri, metadata = metadata)
        }
        presenter.disposables += presenter.fetchFinancialCreditInfoUseCase.fetchCreditInfo()
          .subscribeOn(presenter.ioScheduler)
          .observeOn(presenter.uiScheduler)
          .subscribe(CreditInfoSelectionHandler(presenter, event))
      }
      else -> Unit
    }
  }

  /**
   * Runs these steps in order: bind the page, track the page view, load credit info and virtual
   * cards, start the two debounced query streams, create the location client, then check
   * permission. The permission step must come last, because its granted branch calls
   * presenter.page.requestLastLocation, which needs both presenter.page and fusedLocationClient to
   * be set.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Set before any handleEvent call below, since granted permissions reach requestLastLocation
    // through presenter.page.
    presenter.page = this
    presenter.trackingGateway.trackPage(MapSearchAnalytics.mapSearchPage)
    val installmentInfo = presenter.installmentInfo
    // Credit info is fetched again when nothing is cached, or when the cached remaining amount is
    // zero in the presenter's locale.
    if (installmentInfo == null ||
      installmentInfo.guaranteeDecisionResponse.remainingAmount(presenter.locale).isZero
    ) {
      presenter.disposables += presenter.fetchFinancialCreditInfoUseCase.fetchCreditInfo()
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.uiScheduler)
        .subscribe(CreditInfoConsumer(presenter), ErrorReportConsumer())
    }
    // Virtual cards are loaded only while the feature flag is on; each card result is mapped to
    // the card's state in the same chain.
    if (presenter.virtualCardConfiguration.isEnabled()) {
      val virtualCardRepository = presenter.getVirtualCardUseCase
      // Card results reach VcnResponseConsumer on the ui scheduler, and failures reach
      // ErrorReportConsumerAlt.
      presenter.disposables += virtualCardRepository.observeVcn()
        .compose(virtualCardRepository.getCardDetails())
        .observeOn(presenter.uiScheduler)
        .subscribeOn(presenter.ioScheduler)
        .subscribe(VcnResponseConsumer(presenter), ErrorReportConsumerAlt())
    }
    // Both query streams wait for a 100 ms pause in typing before searching.
    presenter.disposables += presenter.suggestionQueries
      .debounce(100L, TimeUnit.MILLISECONDS, Schedulers.computation())
      .filter { it.query.text.isNotBlank() }
      .switchMapMaybe { query ->
        // The place suggestions are biased to the point the query was typed at.
        val point = Coordinates(query.lat, query.lng)
        // Both corners of the bounds are the same point, so the request carries a zero-size
        // rectangle at the query location. switchMapMaybe drops a pending request when a newer
        // query arrives. An error is reported and then turned into an empty Maybe, so one failed
        // request does not end the stream for later typing. Typing "caf" and then "cafe" within
        // 100 ms sends only "cafe".
        presenter.googlePlacesService.getGoogleLocationSuggestions(
          AutoCompleteRequestBody(query.query.text, LocationBounds(Rectangle(point, point))),
          presenter.googleApiKey,
        ).map(ResponseToPairMapper(query))
          .doOnError(ErrorReportConsumerLatest())
          .toMaybe()
          .onErrorComplete()
      }
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.uiScheduler)
      .subscribe(SuggestionResultConsumer(presenter), ErrorReportConsumerLatest())
    // The merchant stream uses the same 100 ms wait as the suggestion stream but has no filter step
    // before the merchant suggestions are asked for.
    presenter.disposables += presenter.placeQueries
      .debounce(100L, TimeUnit.MILLISECONDS, Schedulers.computation())
      .switchMapMaybe { query ->
        presenter.searchV2Gateway.getSearchSuggestions(query.query.text, emptyList())
          .doOnError(LocationSearchPresenter::logError)
          .toMaybe()
          .onErrorComplete()
      }
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.uiScheduler)
      .subscribeBy(onNext = SearchSuggestionsHandler(presenter), onError = LocationSearchPresenter::logError)

    // Created here, just before the permission check whose granted branch reads it through
    // requestLastLocation.
    fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

    val permissionCheck = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)

    // The rationale check comes first, so when the platform asks for a rationale the page shows
    // REQUEST_RATIONALE without looking at the grant result. checkSelfPermission returns only
    // GRANTED or DENIED, so one of the three events is sent on every attach.
    if (context.requireActivity().shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
      handleEvent(MapSearchAction.PermissionShowRationale)
    } else if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
      handleEvent(MapSearchAction.PermissionGranted)
    } else if (permissionCheck == PackageManager.PERMISSION_DENIED) {
      handleEvent(MapSearchAction.PermissionDenied)
    }
  }

  /**
   * installmentInfo is set to null so the next attach fetches credit info again, and the current
   * uiState is kept in the path. clear disposes every chain started by attach or handleEvent but,
   * unlike dispose, leaves the container usable for the next attach. The view is then passed to
   * RefWatcher so LeakCanary can report it if it is not garbage collected.
   */
  override fun onDetachedFromWindow() {
    presenter.installmentInfo = null
    presenter.path.viewState = presenter.uiState
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

}
