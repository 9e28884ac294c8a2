package com.eldarix.locationsearch.implementation

import actions.GuaranteeActionView
import actions.NavigationActionClickHandlerFactory
import actions.NavigationActionView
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
import app.locationsearch.handlers.GeocodeResultConsumer
import callbacks.PlaceSearchHandler
import callbacks.PlacesConsumer
import app.locationsearch.handlers.SearchSuggestionsHandler
import callbacks.SuggestionQueryFilter
import callbacks.SuggestionsConsumer
import app.locationsearch.handlers.VcnResponseConsumer
import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata
import com.eldarix.guarantee.network.api.response.remainingAmount
import com.eldarix.locationsearch.implementation.analytics.MapCarouselItemMetadata
import com.eldarix.locationsearch.implementation.model.EventModel
import com.eldarix.locationsearch.implementation.model.FilterSelection
import com.eldarix.locationsearch.implementation.model.LocationPermission
import app.search4.LocationSearchContent
import com.eldarix.locationsearch.implementation.model.PlaceFilter
import com.eldarix.locationsearch.implementation.model.SearchMode
import com.eldarix.locationsearch.implementation.model.toUiState
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.superapp.implementation.milezaV2.path.MileZaEduV2Path
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import databinding.LocationSearchPageBinding
import theme.LocalColors as LocalAffirmColors
import theme.LocalDimensions as LocalAffirmDimensions
import dialogs.DialogManager
import app.featureflags2.ExperimentRegistry as Experimentation
import navigation3.NavigationHost
import flow.UpdateType
import homeprovider.DefaultHomePathProvider
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlinx.collections.immutable.toImmutableList
import com.squareup.leakcanary.RefWatcher
import app.locale.LocaleResolver
import mapsearch.MapSearchAnalytics
import navigation3.getKey as getPath
import navigation.navigatorFor
import app.browser.PageName
import app.resources8.ChangeListener
import jaldelin.ObtainJaldelinPresenter
import mileza.MileZaEduPathProvider
import screen.ScreenPage
import shopactions.ShopActionClickHandlerFactory
import shopactions.ShopActionView
import app.feed.action.ShopOriginInfo
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import app.ui.components.MapScreen
import app.ui.components.SearchScreen
import vcn.VcnHandlerPresenter
import vcn.VcnHandlerPage
import virtualcard.VirtualCardEntryPoint

/**
 * Compose-backed screen that draws presenter.uiState and sends every UI EventModel through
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

  private lateinit var fusedLocationClient: FusedLocationProviderClient

  override val snackBarParent: ViewGroup
    get() = this

  override val viewGroup: ViewGroup
    get() = this

  /**
   * The path is read from the context on first use. NONE means there is no locking, so first
   * access has to stay on one thread.
   */
  private val path: LocationSearchPath by lazy(LazyThreadSafetyMode.NONE) {
    context.getPath()
  }

  public val selectedIndex: MutableIntState = mutableIntStateOf(0)

  /**
   * One presenter is built on first use and shared by Content, the lifecycle callbacks and the
   * presenter getters. Both click handlers are created with this view as their host.
   */
  private val presenter: LocationSearchPresenter by lazy(LazyThreadSafetyMode.NONE) {
    val shopActionClickHandler =
      shopActionClickHandlerFactory.create(this, PageName.MAP_SEARCH, ProductArea("map_search"))
    val navigationActionClickHandler = navigationActionClickHandlerFactory.create(navigatorFor(this), this)
    presenterFactory.create(navigationActionClickHandler, shopActionClickHandler, path)
  }

  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    LocationSearchPageBinding.bind(this)
  }

  override val obtainJaldelinPresenter: ObtainJaldelinPresenter
    get() = presenter

  override val vcnHandlerPresenter: VcnHandlerPresenter
    get() = presenter

  @Composable
  override fun Content() {
    // remember keeps the same holder across recompositions; content is read from its current value
    // on each pass.
    val uiState = remember { presenter.uiState }
    val content = uiState.value.content

    affirmThemeProvider.dispatch {
      Column(
        modifier = Modifier
          .fillMaxSize()
          .background(LocalAffirmColors.current.background.primary),
      ) {
        when (content) {
          is LocationSearchContent.Loading -> {
            Column(
              modifier = Modifier.fillMaxSize(),
              verticalArrangement = Arrangement.Center,
              horizontalAlignment = Alignment.CenterHorizontally,
            ) {
              CircularProgressIndicator(
                modifier = Modifier.size(LocalAffirmDimensions.current.loadingIndicatorSize),
                color = LocalAffirmColors.current.accent.primary,
                strokeWidth = LocalAffirmDimensions.current.loadingIndicatorStrokeWidth,
              )
            }
          }
          is LocationSearchContent.Results -> {
            // The locale is resolved again on every composition of the map.
            MapScreen(
              content,
              uiState.value.selectedPlace,
              uiState.value.cameraTarget,
              uiState.value.zoom,
              localeResolver.resolve(),
              ::handleEvent,
            )
          }
          is LocationSearchContent.Search -> {
            SearchScreen(
              content.query,
              content.location.latitude,
              content.location.longitude,
              content.suggestions.toImmutableList(),
              content.suggestionsError,
              ::handleEvent,
            )
          }
        }
      }
    }
  }

  /**
   * fromUser is ignored, so changes from code and from the user both update selectedIndex.
   */
  override fun onChanged(index: Int, fromUser: Boolean) {
    selectedIndex.intValue = index
  }

  override fun setProgressVisible(isVisible: Boolean) {
  }

  override fun obtainJaldelin() {
    obtainJaldelinPresenter.onObtainJaldelinClicked()
  }

  override fun setLoading(isLoading: Boolean) {
  }

  /**
   * This may only be called after onAttachedToWindow has set fusedLocationClient. A null last
   * location (no cached fix) sends no event, so the camera stays where it was.
   */
  fun requestLastLocation() {
    fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
      if (location != null) {
        handleEvent(EventModel.LocationReceived(LatLng(location.latitude, location.longitude)))
      }
    }
  }

  fun handleEvent(event: EventModel) {
    // Directions are opened in Google Maps; the rest of the handling still runs below.
    if (event is EventModel.OpenDirections) {
      // The address is form-encoded so it stays one q value, e.g. "1 Main St" becomes "1+Main+St".
      val uri = Uri.parse("google.navigation:q=" + URLEncoder.encode(event.address, "UTF-8"))
      val intent = Intent(Intent.ACTION_VIEW, uri)
      // The intent is limited to the Maps app. If that app is missing, startActivity throws, the
      // catch below absorbs it, and handling continues into the when.
      intent.setPackage("com.google.android.apps.maps")
      try {
        context.startActivity(intent)
      } catch (e: Exception) {
      }
    }

    // The permission events split as follows. Granted events hide the prompt and ask for the last
    // location. A denial from the request falls back to geocoding a stored ZIP. Rationale and
    // denied-on-attach keep the prompt visible.
    when (event) {
      is EventModel.PermissionRequestGranted -> {
        presenter.updateState(
          presenter.state.copy(
            mode = SearchMode.RESULTS,
            permission = LocationPermission.GRANTED,
            showPermissionPrompt = false,
          )
        )
        presenter.page.requestLastLocation()
      }
      is EventModel.PermissionRequestDenied -> {
        presenter.updateState(
          presenter.state.copy(
            mode = SearchMode.RESULTS,
            permission = LocationPermission.DENIED,
            showPermissionPrompt = false,
          )
        )
        val userStore = presenter.userStore
        // The home ZIP is preferred over the billing ZIP. When neither is stored, no geocode runs
        // and the map gets no starting location from this branch.
        val zipCode = userStore.homeZipCode() ?: userStore.billingZipCode()
        if (zipCode != null) {
          presenter.disposables += presenter.locationSearchApi.getGeocode(zipCode, presenter.geocodeApiKey)
            .subscribeOn(presenter.ioScheduler)
            .observeOn(presenter.mainScheduler)
            .subscribe(GeocodeResultConsumer(presenter))
        }
      }
      is EventModel.PermissionRationaleRequired -> {
        presenter.updateState(
          presenter.state.copy(
            mode = SearchMode.RESULTS,
            permission = LocationPermission.REQUEST_RATIONALE,
            showPermissionPrompt = true,
          )
        )
      }
      is EventModel.PermissionDenied -> {
        presenter.updateState(
          presenter.state.copy(
            mode = SearchMode.RESULTS,
            permission = LocationPermission.DENIED,
            showPermissionPrompt = true,
          )
        )
      }
      is EventModel.PermissionGranted -> {
        presenter.updateState(
          presenter.state.copy(
            mode = SearchMode.RESULTS,
            permission = LocationPermission.GRANTED,
            showPermissionPrompt = false,
          )
        )
        presenter.page.requestLastLocation()
      }
      is EventModel.SearchThisArea -> {
        presenter.tracker.trackTap(MapSearchAnalytics.searchThisAreaTapped)
        val state = presenter.state
        val searchText = presenter.state.searchText
        // The restored query has its whole text selected so typing replaces it, e.g. "coffee" gets
        // selection 0..6.
        presenter.updateState(
          state.copy(
            mode = SearchMode.SEARCHING,
            cameraTarget = LatLng(event.latitude, event.longitude),
            query = TextFieldValue(searchText, TextRange(0, searchText.length)),
          )
        )
        // Searching again only happens for a non-empty saved search text, and it uses the camera
        // centre from the event rather than the user location.
        if (presenter.state.searchText.length > 0) {
          val queryEvent = EventModel.QueryChanged(
            TextFieldValue(presenter.state.searchText),
            event.latitude,
            event.longitude,
          )
          presenter.suggestionQueries.onNext(queryEvent)
          presenter.placeQueries.onNext(queryEvent)
        }
      }
      is EventModel.OpenSearch -> {
        presenter.tracker.trackTap(MapSearchAnalytics.searchBarTapped)
        presenter.updateState(
          presenter.state.copy(
            mode = SearchMode.SEARCHING,
            cameraTarget = LatLng(event.latitude, event.longitude),
            query = TextFieldValue(),
          )
        )
      }
      is EventModel.QueryChanged -> {
        // When the text is unchanged, only the selection or composition moved, so the field is
        // updated without a new search.
        if (presenter.state.query.text == event.query.text) {
          presenter.updateState(presenter.state.copy(query = event.query))
        } else if (event.query.text.isBlank()) {
          presenter.updateState(
            presenter.state.copy(
              query = event.query,
              suggestions = emptyList(),
              suggestionsError = null,
            )
          )
        } else {
          presenter.updateState(presenter.state.copy(query = event.query))
          // Non-blank new text goes to both debounced streams set up in onAttachedToWindow.
          presenter.suggestionQueries.onNext(event)
          presenter.placeQueries.onNext(event)
        }
      }
      is EventModel.CloseSearch -> {
        presenter.updateState(
          presenter.state.copy(
            mode = SearchMode.RESULTS,
            suggestions = emptyList(),
            suggestionsError = null,
          )
        )
      }
      is EventModel.ClearQuery -> {
        val state = presenter.state
        // In results mode, clearing restores the full place list by flattening every category and
        // resets cameraUpdateToggle. In search mode it only empties the field and the suggestions.
        if (state.mode == SearchMode.RESULTS) {
          presenter.updateState(
            state.copy(
              searchText = "",
              query = TextFieldValue(),
              cameraUpdateToggle = false,
              places = presenter.placesByCategory.values.flatten(),
            )
          )
        } else {
          presenter.updateState(
            state.copy(
              query = TextFieldValue(),
              suggestions = emptyList(),
              suggestionsError = null,
            )
          )
        }
      }
      is EventModel.SuggestionSelected -> {
        val metadata = MarketplaceEntityMetadata(
          position = event.position,
          entityId = event.id,
          sessionId = presenter.sessionId,
          source = presenter.path.source,
          isPromoted = event.isPromoted,
        )
        presenter.tracker.trackTap(MapSearchAnalytics.suggestionTapped, metadata = metadata)
        // The two flags here are false, true; PlaceSearched passes true, false.
        presenter.searchPlace(event.id, event.name, event.address, event.latitude, event.longitude, false, true)
      }
      is EventModel.SuggestionViewed -> {
        val metadata = MarketplaceEntityMetadata(
          layout = event.layout,
          position = event.position,
          entityId = event.id,
          sessionId = presenter.sessionId,
          source = presenter.path.source,
        )
        presenter.tracker.trackEvent(MapSearchAnalytics.suggestionViewed, metadata = metadata)
      }
      is EventModel.PlaceMarkerClicked -> {
        val metadata = MarketplaceEntityMetadata(
          entityId = presenter.entityId,
          sessionId = presenter.sessionId,
          source = presenter.path.source,
        )
        presenter.tracker.trackTap(MapSearchAnalytics.merchantTapped, merchantAri = event.merchantAri, metadata = metadata)
        val state = presenter.state
        val place = event.place
        presenter.updateState(
          state.copy(
            cameraTarget = LatLng(place.location.latitude, place.location.longitude),
            zoom = max(16.0f, event.zoom),
            selectedPlace = event.place,
          )
        )
      }
      is EventModel.ShopActionClicked -> {
        val action = event.action
        // A null action records nothing and does nothing.
        if (action != null) {
          val metadata = MarketplaceEntityMetadata(
            entityId = presenter.entityId,
            sessionId = presenter.sessionId,
            source = presenter.path.source,
          )
          // Index 0 is tracked as "shop_action_primary" and any other index as
          // "shop_action_secondary". The action type is tracked as a second tap.
          val actionName = "shop_action_" + (if (event.index == 0) "primary" else "secondary")
          presenter.tracker.trackTap(actionName, merchantAri = action.merchantAri, metadata = metadata)
          presenter.tracker.trackTap(action.type, merchantAri = action.merchantAri, metadata = metadata)
          val installmentInfo = presenter.installmentInfo
          // Cached installment info is used directly. Without it, credit info is fetched and
          // CreditInfoPaymentConsumer carries on with the same event and metadata.
          if (installmentInfo != null) {
            presenter.shopActionClickHandler.onActionClicked(
              action,
              "",
              installmentInfo,
              ShopOriginInfo(null, "map_search"),
              metadata,
              null,
              null,
              null,
              true,
            )
          } else {
            presenter.disposables += presenter.creditInfoRepository.getCreditInfo()
              .subscribeOn(presenter.ioScheduler)
              .observeOn(presenter.mainScheduler)
              .subscribe(CreditInfoPaymentConsumer(presenter, event, metadata))
          }
        }
      }
      is EventModel.CreditInfoClicked -> {
        val metadata = MarketplaceEntityMetadata(
          entityId = presenter.entityId,
          sessionId = presenter.sessionId,
          source = presenter.path.source,
        )
        presenter.tracker.trackTap(MapSearchAnalytics.creditInfoTapped, metadata = metadata)
        presenter.disposables += presenter.creditInfoRepository.getCreditInfo()
          .subscribeOn(presenter.ioScheduler)
          .observeOn(presenter.mainScheduler)
          .subscribe(CreditInfoSelectionHandler(presenter, event))
      }
      is EventModel.LocationReceived -> {
        val state = presenter.state
        val location = event.location
        presenter.updateState(
          state.copy(
            userLocation = location,
            cameraTarget = state.cameraTarget ?: location,
            zoom = 14.0f,
          )
        )
        // The first place search runs only while no places are loaded. The user location is passed
        // as both coordinate pairs.
        if (presenter.state.places.isEmpty()) {
          val userLocation = presenter.state.userLocation
          presenter.searchPlaces(
            userLocation.latitude,
            userLocation.longitude,
            userLocation.latitude,
            userLocation.longitude,
            false,
          )
        }
      }
      is EventModel.MapReady -> Unit
      is EventModel.MerchantSelected -> {
        val merchantAri = event.merchantAri
        // Without a merchant ari, no credit info is fetched.
        if (merchantAri != null) {
          presenter.disposables += presenter.creditInfoRepository.getCreditInfo()
            .subscribeOn(presenter.ioScheduler)
            .observeOn(presenter.mainScheduler)
            .subscribe(CreditInfoVirtualCardConsumer(presenter, merchantAri))
        }
      }
      is EventModel.CameraMoved -> {
        val state = presenter.state
        presenter.updateState(
          state.copy(
            cameraTarget = event.target,
            zoom = event.zoom,
            cameraUpdateToggle = !state.cameraUpdateToggle,
          )
        )
      }
      is EventModel.PlaceSearched -> {
        presenter.searchPlace(event.id, event.name, event.address, event.latitude, event.longitude, true, false)
      }
      is EventModel.FilterToggled -> {
        // The filters map is changed in place. A key that is missing, or not SELECTED, becomes
        // SELECTED; SELECTED becomes DESELECTED.
        when (event.filter) {
          PlaceFilter.ZERO_APR -> {
            if (presenter.state.filters[PlaceFilter.ZERO_APR] == FilterSelection.SELECTED) {
              presenter.state.filters[PlaceFilter.ZERO_APR] = FilterSelection.DESELECTED
            } else {
              presenter.state.filters[PlaceFilter.ZERO_APR] = FilterSelection.SELECTED
            }
          }
          PlaceFilter.LONGER_TERM -> {
            if (presenter.state.filters[PlaceFilter.LONGER_TERM] == FilterSelection.SELECTED) {
              presenter.state.filters[PlaceFilter.LONGER_TERM] = FilterSelection.DESELECTED
            } else {
              presenter.state.filters[PlaceFilter.LONGER_TERM] = FilterSelection.SELECTED
            }
          }
          PlaceFilter.OPEN_NOW -> {
            if (presenter.state.filters[PlaceFilter.OPEN_NOW] == FilterSelection.SELECTED) {
              presenter.state.filters[PlaceFilter.OPEN_NOW] = FilterSelection.DESELECTED
            } else {
              presenter.state.filters[PlaceFilter.OPEN_NOW] = FilterSelection.SELECTED
            }
          }
        }
        // Because filters changed in place rather than through copy, the UI state is rebuilt
        // straight from presenter.state here.
        presenter.uiState.value = presenter.state.toUiState()
      }
      is EventModel.MileZaClicked -> {
        val page = presenter.page
        page.navigateTo(page.mileZaEduPathProvider.getPath(), UpdateType.APPEND)
      }
      is EventModel.MileZaV2Clicked -> {
        val page = presenter.page
        page.navigateTo(MileZaEduV2Path(true), UpdateType.APPEND)
      }
      is EventModel.BackClicked -> {
        presenter.page.goBack()
      }
      is EventModel.RefreshClicked -> {
        presenter.refresh()
      }
      is EventModel.VirtualCardClicked -> {
        val page = presenter.page
        val installmentInfo = presenter.installmentInfo!!
        page.navigateTo(
          presenter.virtualCardPathFactory.create(installmentInfo, VirtualCardEntryPoint.MapSearch, null),
          UpdateType.APPEND,
        )
      }
      is EventModel.PlaceSelected -> {
        val state = presenter.state
        val place = event.place
        // keepCamera leaves the map where it is; otherwise the camera centres on the place. The
        // list is collapsed either way.
        val cameraTarget = if (event.keepCamera) {
          state.cameraTarget
        } else {
          LatLng(event.place.location.latitude, event.place.location.longitude)
        }
        presenter.updateState(
          state.copy(
            cameraTarget = cameraTarget,
            selectedPlace = place,
            isListExpanded = false,
          )
        )
      }
      is EventModel.RecenterClicked -> {
        val state = presenter.state
        // Recentering uses the same zoom of 14 that LocationReceived sets.
        presenter.updateState(state.copy(cameraTarget = state.userLocation, zoom = 14.0f))
      }
      is EventModel.CarouselItemClicked -> {
        val metadata = MarketplaceEntityMetadata(
          entityId = presenter.entityId,
          sessionId = presenter.sessionId,
          source = presenter.path.source,
        )
        presenter.tracker.trackEvent(MapSearchAnalytics.carouselCardClicked, merchantAri = event.merchantAri, metadata = metadata)
        val position = event.position
        presenter.tracker.trackEvent(
          MapSearchAnalytics.carouselItemClicked,
          merchantAri = event.merchantAri,
          metadata = MapCarouselItemMetadata(event.id, position),
        )
        val merchantAri = event.merchantAri
        // A merchant ari that is non-blank is tracked as merchantTapped. A null or blank one is
        // tracked as placeTapped.
        val tapName = if (merchantAri != null && !merchantAri.isBlank()) {
          MapSearchAnalytics.merchantTapped
        } else {
          MapSearchAnalytics.placeTapped
        }
        val positionMetadata = MarketplaceEntityMetadata(
          position = position,
          entityId = presenter.entityId,
          sessionId = presenter.sessionId,
          source = presenter.path.source,
        )
        presenter.tracker.trackTap(tapName, merchantAri = event.merchantAri, metadata = positionMetadata)
      }
      is EventModel.AnywhereItemClicked -> {
        val interaction = event.trackerV3.interaction
        // A null interaction skips tracking, but credit info is still fetched for the append
        // handler.
        if (interaction != null) {
          val layout = event.trackerV3.interactionMetadata?.layout
          val metadata = MarketplaceEntityMetadata(
            layout = layout,
            entityId = presenter.entityId,
            sessionId = presenter.sessionId,
            source = presenter.path.source,
          )
          presenter.tracker.trackTap(interaction.elementName, merchantAri = interaction.merchantAri, metadata = metadata)
          presenter.tracker.trackTap(MapSearchAnalytics.merchantTapped, merchantAri = interaction.merchantAri, metadata = metadata)
        }
        presenter.disposables += presenter.creditInfoRepository.getCreditInfo()
          .subscribeOn(presenter.ioScheduler)
          .observeOn(presenter.mainScheduler)
          .subscribe(CreditInfoAppendHandler(presenter, event))
      }
      is EventModel.PromotionClicked -> {
        val metadata = MarketplaceEntityMetadata(
          entityId = event.id,
          sessionId = presenter.sessionId,
          source = presenter.path.source,
        )
        // One promotion click records two taps before credit info is fetched.
        presenter.tracker.trackTap(MapSearchAnalytics.promotionTapped, metadata = metadata)
        presenter.tracker.trackTap(MapSearchAnalytics.placeTapped, metadata = metadata)
        presenter.disposables += presenter.creditInfoRepository.getCreditInfo()
          .subscribeOn(presenter.ioScheduler)
          .observeOn(presenter.mainScheduler)
          .subscribe(LocationSearchPresenter.PromotionCreditInfoConsumer(presenter, event))
      }
      else -> Unit
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // This must run before the permission events below, because the granted branches call
    // presenter.page.requestLastLocation().
    presenter.page = this
    presenter.tracker.trackPage(MapSearchAnalytics.mapSearchPage)
    val installmentInfo = presenter.installmentInfo
    // Credit info is fetched again when nothing is cached, or when the cached remaining amount is
    // zero as of presenter.clock.
    if (installmentInfo == null ||
      installmentInfo.guaranteeDecisionResponse.remainingAmount(presenter.clock).isZero()
    ) {
      presenter.disposables += presenter.creditInfoRepository.getCreditInfo()
        .subscribeOn(presenter.ioScheduler)
        .observeOn(presenter.mainScheduler)
        .subscribe(CreditInfoConsumer(presenter), ErrorReportConsumer())
    }
    // Virtual cards are loaded only while the feature flag is on; the cached cards are passed into
    // the same chain.
    if (presenter.featureFlags.isVirtualCardEnabled()) {
      val virtualCardRepository = presenter.virtualCardRepository
      presenter.disposables += virtualCardRepository.virtualCards()
        .G(1L)
        .d(virtualCardRepository.cachedVirtualCards())
        .observeOn(presenter.mainScheduler)
        .subscribeOn(presenter.ioScheduler)
        .subscribe(VcnResponseConsumer(presenter), ErrorReportConsumerAlt())
    }
    // Both query streams wait for a 100 ms pause in typing before searching.
    presenter.disposables += presenter.suggestionQueries
      .h(100L, TimeUnit.MILLISECONDS, Schedulers.b)
      .m(SuggestionQueryFilter(presenter))
      .F(SearchSuggestionsHandler(presenter))
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.mainScheduler)
      .subscribe(SuggestionsConsumer(presenter), ErrorReportConsumerLatest())
    // The place stream uses the same 100 ms wait as the suggestion stream but has no filter step
    // before PlaceSearchHandler.
    presenter.disposables += presenter.placeQueries
      .h(100L, TimeUnit.MILLISECONDS, Schedulers.b)
      .r(PlaceSearchHandler(presenter))
      .subscribeOn(presenter.ioScheduler)
      .observeOn(presenter.mainScheduler)
      .subscribeBy(onNext = PlacesConsumer(presenter))

    // This must be assigned before the permission check below. PermissionGranted leads to
    // requestLastLocation, which reads this lateinit field and would throw if it were still unset.
    fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

    val permissionCheck = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)

    // The rationale check comes first and wins over the grant state. Otherwise checkSelfPermission
    // returns either GRANTED or DENIED, so exactly one of the next two branches fires.
    if (context.requireActivity().shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
      handleEvent(EventModel.PermissionRationaleRequired)
    } else if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
      handleEvent(EventModel.PermissionGranted)
    } else if (permissionCheck == PackageManager.PERMISSION_DENIED) {
      handleEvent(EventModel.PermissionDenied)
    }
  }

  override fun onDetachedFromWindow() {
    // Clearing the cache means the next attach fails the installmentInfo null check and fetches
    // credit info again.
    presenter.installmentInfo = null
    // The current state is stored on the path before the subscriptions are torn down.
    presenter.path.savedState = presenter.state
    presenter.suggestionQueries.onComplete()
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

}
