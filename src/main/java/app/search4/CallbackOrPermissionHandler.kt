package app.search4

import android.Manifest
import androidx.core.app.ActivityCompat
import app.capture.requireActivity
import com.eldarix.savings.v2.implementation.atm.ui.AtmAccessPageContainer
import com.eldarix.savings.v2.implementation.atm.ui.AtmLocatorPresenter.AtmMapEvent

/**
 * The answer to the ATM locator's location permission request: granted starts the location fix;
 * refused asks for the rationale when the system would show it again, else counts as denied.
 */
class CallbackOrPermissionHandler(private val container: AtmAccessPageContainer) : (Boolean) -> Unit {
  override fun invoke(granted: Boolean) {
    val event = when {
      granted -> AtmMapEvent.LocationPermissionGranted
      ActivityCompat.shouldShowRequestPermissionRationale(
        container.context.requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
      ) -> AtmMapEvent.ShowPermissionRationale
      else -> AtmMapEvent.LocationPermissionDenied
    }
    container.uiEvents.post(event)
  }
}
