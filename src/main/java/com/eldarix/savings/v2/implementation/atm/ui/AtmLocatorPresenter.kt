/*
 * Searches for ATMs near the map's current camera position and publishes the outcome into a
 * Compose-observable AtmState that the map UI reads. searchAtms reads the camera state and calls
 * the ATM API on ioScheduler. It applies the result on uiScheduler, mapping success into UI models
 * and errors into banners and page messages. When asked to use the address, it first geocodes the
 * home address returned in the response metadata, recenters the camera there and runs the search
 * again without that flag. The page must be assigned before results arrive, and every subscription
 * is collected in disposables.
 */
package com.eldarix.savings.v2.implementation.atm.ui

import android.location.Geocoder
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.network.result.ApiResult
import app.network.result.toErrorResult
import app.bottomsheet2.AtmLocations
import app.bottomsheet2.AtmLocation as AtmMapLocation
import app.bottomsheet2.AtmMetaData
import app.bottomsheet2.AtmState
import app.bottomsheet2.DataLoadingState
import app.bottomsheet2.LocationStatus
import app.bottomsheet2.MapCameraState
import app.bottomsheet2.SearchResult2 as SearchResult
import com.eldarix.savings.v2.network.atm.ActionItem
import com.eldarix.savings.v2.network.atm.GetAtmLocationsResponseApiService
import com.google.android.gms.maps.model.LatLng
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.tabs.HomePathProvider
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign
import java.util.Locale
import app.savings.depositwithdraw.LinkAccountPathProvider
import app.savings9.SavingsEvents
import alerts.ManageSpendingAccountPathProvider
import analytics.CombinedAnalyticsTracker
import events.UiEventHandler

/**
 * Assisted injection: uiEventHandler is supplied to the factory's create call, while Dagger
 * injects the remaining dependencies.
 */
class AtmLocatorPresenter @AssistedInject constructor(
    @Assisted val uiEventHandler: UiEventHandler<AtmMapEvent>,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler,
    private val atmLocationsApiService: GetAtmLocationsResponseApiService,
    val linkYourAccountPathProvider: LinkAccountPathProvider,
    val homePathProvider: HomePathProvider,
    val manageSpendingAccountDeepLinkPathProvider: ManageSpendingAccountPathProvider,
    val trackingGateway: CombinedAnalyticsTracker
) {

    /**
     * Dagger generates the implementation; each create call builds a new presenter bound to the
     * given event handler.
     */
    @AssistedFactory
    interface AtmLocatorPresenterFactory {
        fun create(uiEventHandler: UiEventHandler<AtmMapEvent>): AtmLocatorPresenter
    }

    /**
     * Read only when a result arrives, for error messages and for the Geocoder context, so it must
     * be set before the first search completes or an UninitializedPropertyAccessException is
     * thrown.
     */
    lateinit var page: AtmAccessPageContainer

    /**
     * Holds both the API search subscriptions and the geocoding subscriptions started by
     * searchAtms.
     */
    val disposables = CompositeDisposable()

    /**
     * Points at the latest search or geocode; CompositeDisposable.remove disposes what it removes,
     * so starting a new one drops the previous request's result.
     */
    private var searchDisposable: Disposable? = null

    /**
     * Sent unchanged as the radius argument of every search; nothing in this class changes it.
     */
    var zoomLevel = 5f
    var mapCenter = LatLng(0.0, 0.0)

    /**
     * Backed by mutableStateOf, so each state.copy assignment is observed by Compose readers.
     */
    var state: AtmState by mutableStateOf(AtmState())

    /**
     * isUseAddress true makes a successful result trigger a home-address geocode and a second
     * search instead of being shown.
     */
    fun searchAtms(isUseAddress: Boolean) {

        // Tracked on every call, including the early return and the rerun after geocoding, so the
        // address flow logs loading twice.
        trackingGateway.trackPage(
            name = SavingsEvents.atmLocatorLoading,
            page = SavingsEvents.amaAtmLocatorPage
        )

        val userLocation = state.currentMapCameraState.userLocation
        val mapCenter = state.currentMapCameraState.mapCenter
        // Without both positions the call ends here: no request is made and the loading state is
        // left untouched.
        if (userLocation == null || mapCenter == null) {
            return
        }
        this.mapCenter = LatLng(mapCenter.latitude, mapCenter.longitude)
        // Cancels any in-flight search so an older response cannot overwrite a newer one.
        searchDisposable?.let { disposables.remove(it) }
        searchDisposable = atmLocationsApiService.getNearestAtmLocations(
            latitude = mapCenter.latitude.toFloat(),
            longitude = mapCenter.longitude.toFloat(),
            radius = zoomLevel,
            maxResults = null,
            userLatitude = userLocation.latitude.toFloat(),
            userLongitude = userLocation.longitude.toFloat()
        )
            .doOnSubscribe {
                // Sits above subscribeOn, so this loading-state write runs on the ioScheduler
                // thread when subscription reaches it.
                state = state.copy(
                    isLoading = true,
                    atms = AtmLocations.AtmLocationsLoading,
                    searchResult = SearchResult.SEARCHING
                )
            }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({ apiResult ->
                state = state.copy(isLoading = false, dataLoadingState = DataLoadingState.None)

                // Loading is cleared before branching, so every ApiResult outcome ends the
                // spinner.
                when (apiResult) {
                    is ApiResult.NetworkError,
                    is ApiResult.ServerErrorResponse -> {
                        trackingGateway.trackPage(
                            name = SavingsEvents.atmLocatorLoadErrorBanner,
                            page = SavingsEvents.amaAtmLocatorPage
                        )
                        state = state.copy(atms = AtmLocations.AtmLocationsLoadError)
                        // toErrorResult narrows the result again to pick the message: NetworkError
                        // shows the no-internet error and ServerErrorResponse shows the generic
                        // error.
                        when (val errorResponse = apiResult.toErrorResult()) {
                            is ApiResult.NetworkError -> page.showNoInternetError(errorResponse)

                            is ApiResult.ServerErrorResponse -> page.showError(errorResponse)

                            else -> {
                                // error() throws IllegalStateException for any other result.
                                error("Response is not an error")
                            }
                        }
                    }

                    is ApiResult.SuccessResponse -> {
                        // A null body falls through as an empty list and null metadata, which
                        // leads to the no-results branch below.
                        val atmResponse = apiResult.body
                        val atmList = atmResponse?.atmLocations.orEmpty()
                        val metadata = atmResponse?.metadata

                        // Only a non-empty homeAddress diverts the flow; otherwise this response
                        // is rendered normally.
                        if (isUseAddress) {
                            val homeAddress = metadata?.homeAddress
                            if (!homeAddress.isNullOrEmpty()) {
                                // Move the map to the geocoded home address, then search again from there
                                val geocoder = Geocoder(page.context, Locale.getDefault())
                                // The geocode takes over searchDisposable, so a newer search also
                                // cancels it.
                                searchDisposable?.let { disposables.remove(it) }
                                searchDisposable = Single.fromCallable {
                                    // getFromLocationName blocks and may return null, hence the
                                    // ioScheduler and orEmpty; at most one match is requested.
                                    geocoder.getFromLocationName(homeAddress, 1).orEmpty()
                                }
                                    .subscribeOn(ioScheduler)
                                    .observeOn(uiScheduler)
                                    .subscribe({ addressList ->
                                        if (addressList.isNotEmpty()) {
                                            val address = addressList[0]
                                            address?.let {
                                                val homeAddressLatLng =
                                                    LatLng(it.latitude, it.longitude)
                                                // The camera moves to the geocoded point at zoom 15,
                                                // with the same LatLng given for both position
                                                // arguments, and location status is marked
                                                // unavailable.
                                                state = state.copy(
                                                    currentMapCameraState = MapCameraState(
                                                        homeAddressLatLng, 15f, homeAddressLatLng
                                                    ),
                                                    locationStatus = LocationStatus.LocationNotAvailable
                                                )
                                            }
                                        }
                                        // Both the success and error paths rerun with isUseAddress
                                        // false, so recursion stops after one geocode; with no
                                        // match, the rerun uses the unchanged camera.
                                        searchAtms(isUseAddress = false)
                                    }, {
                                        searchAtms(isUseAddress = false)
                                    }).also { disposables += it }
                                // Discards this first response's ATM list, since the rerun
                                // produces the list that is shown.
                                return@subscribe
                            }
                        }

                        // Also reached for a null body, which shows the no-results banner rather
                        // than an error.
                        if (atmList.isEmpty()) {
                            trackingGateway.trackPage(
                                name = SavingsEvents.atmLocatorNoResultsBanner,
                                page = SavingsEvents.amaAtmLocatorPage
                            )
                            state = state.copy(atms = AtmLocations.NoAtmLocationsFound)
                        } else {
                            // Float coordinates are widened to Double for LatLng, and null 24-hour
                            // or handicap flags default to false.
                            val atmLocations = atmList.map {
                                AtmMapLocation(
                                    id = it.terminalId,
                                    name = it.siteName,
                                    distanceAway = it.distanceAway,
                                    geolocation = LatLng(
                                        it.geolocation.latitude.toDouble(), it.geolocation.longitude.toDouble()
                                    ),
                                    available24Hours = it.available_24Hours ?: false,
                                    handicap = it.handicap ?: false,
                                    addressLineOne = it.addressLine_1,
                                    fullAddress = it.address
                                )
                            }
                            val metadataUiModel = metadata?.let {
                                AtmMetaData(
                                    title = it.title,
                                    eligible = it.eligible,
                                    homeAddress = it.homeAddress,
                                    message = it.message,
                                    cashWithdrawalLimits = it.cashWithdrawalLimits
                                )
                            }
                            state = state.copy(
                                atms = AtmLocations.AtmLocationsLoaded(
                                    atmLocations = ArrayList(atmLocations), metadata = metadataUiModel
                                )
                            )
                        }
                    }
                }
            }, {
                // Stream failures set the load error without the tracking call or page message
                // used for ApiResult errors, and dataLoadingState is not reset here.
                state = state.copy(isLoading = false, atms = AtmLocations.AtmLocationsLoadError)
            }).also { disposables += it }
    }

    /**
     * UI actions and map or location changes delivered to uiEventHandler; object variants carry no
     * data, while class variants carry the action, position, ATM id or address involved.
     */
    sealed class AtmMapEvent {

        data object LocationPermissionDenied : AtmMapEvent()
        data object LocationPermissionGranted : AtmMapEvent()
        data object ShowPermissionRationaleDismiss : AtmMapEvent()
        data object LocationNotAvailable : AtmMapEvent()
        data object LocationDeniedClickSettingsCTA : AtmMapEvent()
        data object OnSearchHereClicked : AtmMapEvent()
        data object OnLimitsDialogClicked : AtmMapEvent()
        data object OnLimitsDialogDisplayed : AtmMapEvent()
        data object ShowPermissionRationale : AtmMapEvent()
        data object BackFromSettingsPage : AtmMapEvent()

        data class OnActionClicked(val action: ActionItem) : AtmMapEvent()

        data class OnActionDisplayed(val action: ActionItem) : AtmMapEvent()

        /**
         * Carries the zoom and center reported after the camera moves.
         */
        data class MapCameraPositionUpdate(val zoomLevel: Float, val mapCenter: LatLng) :
            AtmMapEvent()

        data class LocationAvailable(val latLng: LatLng) : AtmMapEvent()

        data class AtmMapPinClick(val atmId: String) : AtmMapEvent()

        data class GetDirectionsClick(val address: String) : AtmMapEvent()
    }
}
