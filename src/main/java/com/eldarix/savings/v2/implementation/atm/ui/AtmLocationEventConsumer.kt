/*
 * Turns map screen events into presenter state changes, analytics calls, location requests, ATM
 * searches and navigation. Each event is cast and sent through one when, and most branches replace
 * viewModel.state with a modified copy rather than changing it in place. The location flow runs in
 * order: a grant while the status is PermissionNeeded marks loading and asks the fused location
 * client, whose result is posted back through uiEventHandler as LocationAvailable or
 * LocationNotAvailable, and LocationAvailable then centers the camera and starts a search. Camera
 * moves compare the new center with the presenter's stored search center and radius to decide
 * whether to show a search button.
 */
package com.eldarix.savings.v2.implementation.atm.ui

import analytics.events5.AnalyticsEvent2
import app.bottomsheet2.AtmDetails
import app.bottomsheet2.CardUpsellDestination
import app.bottomsheet2.DataLoadingState
import app.bottomsheet2.LocationStatus
import app.bottomsheet2.MapCameraState
import app.bottomsheet2.SearchResult2 as SearchResult
import app.core.startActivityIfResolvable
import app.savings9.SavingsEvents
import app.tabs.NavTab
import app.bottomsheet2.AtmLocations as AtmLocationsState
import com.eldarix.savings.v2.implementation.atm.ui.AtmLocatorPresenter.AtmMapEvent as AtmLocationEvent
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.LatLng
import io.reactivex.rxjava3.functions.Consumer
import navigation3.NavigationMode
import android.content.Intent
import android.location.Location
import android.net.Uri

/**
 * A consumer that listens to ui events and performs the resulting logic
 */
class AtmLocationEventConsumer(val viewModel: AtmLocatorPresenter) :
  Consumer<Any> {

  override fun accept(event: Any) {
    // Input must be an AtmLocationEvent, since the unchecked cast throws a ClassCastException for
    // any other type.
    event as AtmLocationEvent
    when (event) {
      AtmLocationEvent.LocationPermissionDenied -> {
        viewModel.state = viewModel.state.copy(
          locationStatus = LocationStatus.PermissionDenied
        )
      }

      AtmLocationEvent.LocationPermissionGranted -> {
        // Only PermissionNeeded starts a location request, so a repeated grant in any other status
        // does not trigger a second request.
        when (val locationStatus =
          viewModel.state.locationStatus) {
          LocationStatus.PermissionNeeded -> {
            // The status is set to PermissionGranted before the request, because the
            // LocationAvailable branch below acts only in that status.
            viewModel.state = viewModel.state.copy(
              isLoading = true,
              locationStatus = LocationStatus.PermissionGranted,
              atms = AtmLocationsState.AtmLocationsLoading,
              searchResult = SearchResult.SEARCHING
            )

            val task = viewModel.page.fusedLocationClient.getCurrentLocation(
              /* priority  = */ LocationRequest.PRIORITY_HIGH_ACCURACY,
              /* cancellationToken  = */ viewModel.page.cancellationTokenSource.token
            )
            // The callbacks do not change state directly; they post new events that come back into
            // accept through uiEventHandler.
            task.addOnSuccessListener { it ->
              viewModel.uiEventHandler
                .post(AtmLocationEvent.LocationAvailable(LatLng(it.latitude, it.longitude)))
            }
              .addOnFailureListener {
                viewModel.uiEventHandler
                  .post(AtmLocationEvent.LocationNotAvailable)
              }
          }
          else -> {
            // do nothing when there is no state change
          }
        }
      }

      AtmLocationEvent.ShowPermissionRationale -> {
        viewModel.trackingGateway.trackPage(
          SavingsEvents.atmLocatorLocationPermissionsAndroidPriorDecline,
          SavingsEvents.amaAtmLocatorPage
        )
        viewModel.state = viewModel.state.copy(
          locationStatus = LocationStatus.ShowLocationPermissionRationale
        )
      }
      // Resetting to PermissionNeeded lets a later grant take the request path again, and clearing
      // openSettingPage stops the settings page from opening a second time.
      AtmLocationEvent.BackFromSettingsPage -> {
        viewModel.state = viewModel.state.copy(
          locationStatus = LocationStatus.PermissionNeeded,
          openSettingPage = false
        )
      }
      AtmLocationEvent.LocationDeniedClickSettingsCTA -> {
        viewModel.trackingGateway.trackInteraction(
          SavingsEvents.atmLocatorLocationPermissionsAndroidPriorDeclineEnableTap,
          SavingsEvents.amaAtmLocatorPage
        )
        viewModel.state = viewModel.state.copy(
          openSettingPage = true
        )
      }
      is AtmLocationEvent.AtmMapPinClick -> {
        // The list must already be loaded and must contain the tapped id; otherwise the cast or
        // first() throws.
        val currentAtmStatus = viewModel.state.atms as AtmLocationsState.AtmLocationsLoaded
        val atm = currentAtmStatus.atmLocations.first {
          it.id == event.atmId
        }
        viewModel.state = viewModel.state.copy(
          atmDetails = AtmDetails.AtmDetailsLoaded(atm)
        )
      }
      // Shows the search button once the zoom changed or the map moved past the search radius.
      is AtmLocationEvent.MapCameraPositionUpdate -> {
        // Camera moves during the initial load are ignored, so they neither show the button nor
        // replace the camera state.
        if (viewModel.state.atms != AtmLocationsState.AtmLocationsLoading) {
          val currentMapCameraState = viewModel.state.currentMapCameraState
          val userLocation = currentMapCameraState.userLocation
          val newMapCameraState = MapCameraState(
            userLocation,
            event.zoomLevel,
            event.mapCenter
          )
          // This starts as None, so a small pan at the same zoom hides the search button again.
          var dataState = DataLoadingState.None
          val state = viewModel.state
          val currentSearchLocation = viewModel.mapCenter
          // The presenter's zoomLevel field serves as the search radius in miles, and mapCenter as
          // the last search center.
          val searchRadius = viewModel.zoomLevel
          val results = FloatArray(1)
          val mapCenter = event.mapCenter
          // The distance in metres is written into results[0] and then converted, for example
          // 16093 m × 0.000621371192 ≈ 10 miles.
          Location.distanceBetween(
            currentSearchLocation.latitude,
            currentSearchLocation.longitude,
            mapCenter.latitude,
            mapCenter.longitude,
            results
          )
          // meters to miles
          val distance = results[0] * 0.000621371192
          // With a radius of 5, a pan of 8 km (about 4.97 miles) at the same zoom keeps the button
          // hidden, while 9 km (about 5.59 miles) shows it. A zoom change from 14 to 12 gives −2
          // and sets the radius to 10. Zooming in, or panning alone, sets it to 5.
          if (event.zoomLevel != state.currentMapCameraState.zoomLevel || distance > searchRadius) {
            // a wider radius when zooming out
            viewModel.zoomLevel =
              if (event.zoomLevel - viewModel.state.currentMapCameraState.zoomLevel < 0f) 10f else 5f
            dataState = DataLoadingState.SearchButtonVisible
          }
          // The camera state is updated on every handled move, and the userLocation from the
          // previous state is kept.
          viewModel.state = viewModel.state.copy(
            currentMapCameraState = newMapCameraState,
            dataLoadingState = dataState
          )
        }
      }
      AtmLocationEvent.OnSearchHereClicked -> {
        viewModel.trackingGateway.trackInteraction(
          SavingsEvents.atmLocatorSearchHereTap,
          SavingsEvents.amaAtmLocatorPage
        )
        // The button is hidden before the search, so it does not stay on screen while results
        // load.
        viewModel.state = viewModel.state.copy(
          dataLoadingState = DataLoadingState.None
        )
        viewModel.searchAtms(isUseAddress = false)
      }
      is AtmLocationEvent.LocationAvailable -> {

        // A late location result that arrives after the status has changed, for example to denied,
        // is dropped.
        when (val locationStatus = viewModel.state.locationStatus) {
          LocationStatus.PermissionGranted -> {
            val currentUserLocation = event.latLng
            // The user's position is used both as the user location and as the map center, at zoom
            // 15.
            viewModel.state = viewModel.state.copy(
              currentMapCameraState = MapCameraState(currentUserLocation, 15f, currentUserLocation),
              locationStatus = LocationStatus.LocationAvailable
            )
            viewModel.searchAtms(isUseAddress = false)
          }
          else -> {
            // do nothing for any other state
          }
        }
      }
      AtmLocationEvent.LocationNotAvailable -> {
        viewModel.state = viewModel.state.copy(
          locationStatus = LocationStatus.LocationNotAvailable
        )
      }
      AtmLocationEvent.ShowPermissionRationaleDismiss -> {
        viewModel.trackingGateway.trackInteraction(
          SavingsEvents.atmLocatorLocationPermissionsAndroidPriorDeclineDismissTap,
          SavingsEvents.amaAtmLocatorPage
        )
        // Without a location, dismissing the rationale falls back to a search by address.
        viewModel.searchAtms(isUseAddress = true)
      }
      is AtmLocationEvent.OnActionClicked -> {
        // Actions are matched by their value, and an action whose value matches no case does
        // nothing.
        when (event.action.value) {
          CardUpsellDestination.LinkYourCard.value -> {
            viewModel.trackingGateway.trackInteraction(
              SavingsEvents.atmLocatorLinkCardBannerTap,
              SavingsEvents.amaAtmLocatorPage
            )
            viewModel.page.navigateWithUpdate(
              viewModel.linkYourAccountPathProvider.getPath(),
              NavigationMode.APPEND
            )
          }
          CardUpsellDestination.UpdatePrimaryAccount.value -> {
            viewModel.trackingGateway.trackInteraction(
              SavingsEvents.atmLocatorUpdatePrimaryAccountBannerTap,
              SavingsEvents.amaAtmLocatorPage
            )
            viewModel.page.navigateWithUpdate(
              viewModel.manageSpendingAccountDeepLinkPathProvider.getPath(),
              NavigationMode.APPEND
            )
          }
          CardUpsellDestination.GetStartedWithCard.value -> {
            viewModel.trackingGateway.trackInteraction(
              SavingsEvents.atmLocatorGetCardBannerTap,
              SavingsEvents.amaAtmLocatorPage
            )
            // The first path built for the debit tab is used, and REPLACE_HISTORY replaces the
            // back stack, unlike the APPEND used by the other two cases.
            val homePageOptions =
              viewModel.homePathProvider.build(NavTab.DEBIT_PLUS).first()
            viewModel.page.navigateWithUpdate(
              homePageOptions,
              NavigationMode.REPLACE_HISTORY
            )
          }
        }
      }
      is AtmLocationEvent.GetDirectionsClick -> {
        viewModel.trackingGateway.trackInteraction(
          SavingsEvents.atmLocatorLocationBottomDrawerGetDirectionsTap,
          SavingsEvents.amaAtmLocatorPage
        )
        // The address is URI-encoded so that spaces and symbols stay within the destination
        // parameter.
        val url = "https://www.google.com/maps/dir/?api=1&query=qwerty" +
          "&destination=${Uri.encode(event.address)}"
        // setPackage sends the intent only to the Maps app, and the false result at 224 is logged
        // as a no-activity error.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
          setPackage("com.google.android.apps.maps")
        }
        val startedActivity = viewModel.page.context.startActivityIfResolvable(intent)
        if (!startedActivity) {
          viewModel.page.trackingGateway.trackEventWithAreaDefaults(
            AnalyticsEvent2.IMPLICIT_INTENT_ERROR_NO_ACTIVITY,
            SavingsEvents.savingsProductArea
          )
        }
      }
      AtmLocationEvent.OnLimitsDialogClicked -> {
        viewModel.trackingGateway.trackInteraction(
          SavingsEvents.atmLocatorWithdrawalLimitInfoTap,
          SavingsEvents.amaAtmLocatorPage
        )
      }
      // Unlike the tap branch above, which calls trackInteraction, this branch records the dialog
      // as a page view.
      AtmLocationEvent.OnLimitsDialogDisplayed -> {
        viewModel.trackingGateway.trackPage(
          SavingsEvents.atmLocatorWithdrawalLimitInfoShown,
          SavingsEvents.amaAtmLocatorPage
        )
      }
      is AtmLocationEvent.OnActionDisplayed -> {
        when (event.action.value) {
          CardUpsellDestination.LinkYourCard.value -> {
            viewModel.trackingGateway.trackPage(
              SavingsEvents.atmLocatorLinkCardBanner,
              SavingsEvents.amaAtmLocatorPage
            )
          }
          CardUpsellDestination.UpdatePrimaryAccount.value -> {
            viewModel.trackingGateway.trackPage(
              SavingsEvents.atmLocatorUpdatePrimaryAccountBanner,
              SavingsEvents.amaAtmLocatorPage
            )
          }
          CardUpsellDestination.GetStartedWithCard.value -> {
            viewModel.trackingGateway.trackPage(
              SavingsEvents.atmLocatorGetCardBanner,
              SavingsEvents.amaAtmLocatorPage
            )
          }
        }
      }
    }
  }
}
