/*
 * Handles one incoming value according to the branch fixed at construction. Branch 0 forwards a
 * plan option to a wrapped callback, and any other branch treats the value as a location
 * permission event for the geolocation presenter. For a grant or a denial it records an
 * interaction and an event with the tracker, then dismisses the permission page. Other permission
 * events are ignored.
 */
package app.checkout.adaptiveterms

import com.eldarix.checkout.implementation.compose.pages.PlanOptions
import com.eldarix.geolocation.implementation.inject.GeoLocationForegroundAccessPermissionSeekPage
import com.eldarix.geolocation.implementation.inject.GeoLocationForegroundAccessPermissionSeekPath
import com.eldarix.geolocation.implementation.inject.GeoLocationPermissionSeekPresenter
import analytics.events5.AnalyticsEvent2
import lorvetra.GeoLocationEvents
import locationpage.LocationPermissionPage
import app.location.permission.LocationPermissionEvent
import navigation3.getKey as currentPath

class PermissionEventHandler(
  private val handler: Any,
  private val branch: Int,
) : Function1<Any, Unit> {

  override fun invoke(p1: Any) {
    when (branch) {
      0 -> {
        val curData = p1 as PlanOptions.PlanOption
        @Suppress("UNCHECKED_CAST")
        (handler as (PlanOptions.PlanOption) -> Unit).invoke(curData)
      }
      else -> {
        // This cast and the next fail with ClassCastException when the runtime types of the value
        // or the handler do not match the branch.
        val geoLocationPermissionEvent = p1 as LocationPermissionEvent
        val presenter = handler as GeoLocationPermissionSeekPresenter
        when (geoLocationPermissionEvent) {
          is LocationPermissionEvent.OnForegroundLocationPermissionsGranted -> {
            presenter.tracker.trackInteraction(AnalyticsEvent2.IA_LOCATION_PREFERENCE_ALLOW_INTERACTED)
            presenter.tracker.trackEvent(GeoLocationEvents.locationAllowTapped)
            // Reads the current navigation key from the page context; the cast fails if that key
            // is not the foreground permission path.
            val path =
              currentPath((presenter.page as GeoLocationForegroundAccessPermissionSeekPage).context)
                as GeoLocationForegroundAccessPermissionSeekPath
            (presenter.page as LocationPermissionPage).dismiss()
            // dismiss() does not return normally
            throw NullPointerException()
          }
          is LocationPermissionEvent.OnForegroundLocationPermissionsDenied -> {
            presenter.tracker.trackInteraction(AnalyticsEvent2.IA_LOCATION_PREFERENCE_DO_NOT_ALLOW_INTERACTED)
            presenter.tracker.trackEvent(GeoLocationEvents.locationDoNotAllowTapped)
            (presenter.page as LocationPermissionPage).dismiss()
            // dismiss() does not return normally
            throw NullPointerException()
          }
          else -> Unit
        }
      }
    }
  }
}
