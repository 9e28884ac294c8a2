package app.guestmode.flow

import android.location.Location
import app.data.dao.ConversationEntryDao2
import app.onboarding.state.PfResult
import com.eldarix.locationsearch.implementation.LocationSearchPage
import com.google.android.gms.maps.model.LatLng
import locationsearch.MapSearchAction

/**
 * Callback selected by [kind]: 0 passes an auth flow result on, 1 moves a location search page to
 * the received location, any other value forwards the received map to a [ConversationEntryDao2].
 */
class PageCallbacks(val target: Any, val kind: Int) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (kind) {
      0 -> {
        // For kind 0, a value that is not a PfResult throws ClassCastException at this cast.
        val pfResult = value as PfResult
        (target as GuestModeViewModel).pfResultHandler.handle(pfResult)
      }
      1 -> {
        // A null location is ignored, so the search page only moves once a location has actually
        // been received.
        val location = value as Location?
        if (location != null) {
          val action =
              MapSearchAction.CurrentLocationFound(LatLng(location.latitude, location.longitude))
          (target as LocationSearchPage).onAction(action)
        }
      }
      else -> (target as ConversationEntryDao2).fetchRelatedEntryDetails(uncheckedCast(value))
    }
  }
}
