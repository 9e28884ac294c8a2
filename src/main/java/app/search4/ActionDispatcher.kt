/*
 * Routes one callback value to one of four handlers chosen by the fixed kind, casting both the
 * event and the target to the types that branch expects. Kind 0 turns a permission-result map into
 * a granted or denied map-search action. Kind 1 feeds a startup fetch result into the application
 * state machine. Kind 2 turns an optional device location into an ATM map event, and every other
 * kind forwards a PfResult to the in-app browser presenter. Nothing ties kind to the target's or
 * event's type, so a mismatched pairing fails with a cast error only when invoke runs.
 */
package app.search4

import android.Manifest
import android.location.Location
import app.inappbrowser.InAppBrowserPresenter
import app.onboarding.state.PfResult
import app.startup.ApplicationStateMachine
import com.eldarix.central.startup.actions.FetchTelnoLixResult
import com.eldarix.central.startup.actions.InitializeApplicationResult
import com.eldarix.savings.v2.implementation.atm.ui.AtmAccessPageContainer
import com.eldarix.savings.v2.implementation.atm.ui.AtmLocatorPresenter
import com.google.android.gms.maps.model.LatLng
import java.util.Optional
import locationsearch.MapSearchAction

// Handles one of several kinds of results, chosen by [kind], on behalf of [target].
internal class ActionDispatcher(
  private val target: Any?,
  private val kind: Int,
) : (Any?) -> Unit {
  override fun invoke(event: Any?) {
    when (kind) {
      0 -> {
        // The map is keyed by permission name, and getOrDefault makes a permission absent from the
        // map count as not granted.
        val permissionGrants = event as Map<String, Boolean>
        val locationGranted =
          permissionGrants.getOrDefault(
            Manifest.permission.ACCESS_FINE_LOCATION,
            false,
          )

        val onEvent = target as (MapSearchAction) -> Unit
        if (locationGranted) {
          onEvent(MapSearchAction.PermissionRequestGranted)
        } else {
          // Coarse location alone is enough, so Denied is sent only when neither permission reads
          // true.
          val coarseLocationGranted =
            permissionGrants.getOrDefault(
              Manifest.permission.ACCESS_COARSE_LOCATION,
              false,
            )
          if (coarseLocationGranted) {
            onEvent(MapSearchAction.PermissionRequestGranted)
          } else {
            onEvent(MapSearchAction.PermissionRequestDenied)
          }
        }
      }

      1 -> {
        val data =
          event as Triple<
              *,
              *,
              *,
            >

        // Only the triple's second and third elements are read; its first is ignored.
        val fetchTelnoLixResult = data.second as FetchTelnoLixResult
        // The image-configuration result is a fixed Success, so between calls only the TelnoLix
        // result varies in what combineErrors receives.
        val fetchImageConfigurationResult =
          InitializeApplicationResult.Success
        val combinedError =
          ApplicationStateMachine.combineErrors(
            fetchTelnoLixResult = fetchTelnoLixResult,
            fetchImageConfigurationResult = fetchImageConfigurationResult,
          )

        val stateMachine = target as ApplicationStateMachine
        stateMachine.onFetchResult(
          err = combinedError,
          fetchTelnoLixResult = data.second as FetchTelnoLixResult,
          appAttest = data.third as Optional<*>,
        )
      }

      2 -> {
        val loc = event as Location?
        val container = target as AtmAccessPageContainer
        // A null location sends LocationNotAvailable; otherwise its coordinates become a LatLng
        // for LocationAvailable.
        loc?.let {
          val lat = it.latitude
          val lng = it.longitude
          val latlng = LatLng(lat, lng)
          container.uiEvents.a(AtmLocatorPresenter.AtmMapEvent.LocationAvailable(latlng))
        } ?: container.uiEvents.a(AtmLocatorPresenter.AtmMapEvent.LocationNotAvailable)
      }

      else -> {
        // Reached for any kind other than 0, 1 or 2.
        val pfResult = event as PfResult
        (target as InAppBrowserPresenter).pfResultHandler.c(pfResult)
      }
    }
  }
}
