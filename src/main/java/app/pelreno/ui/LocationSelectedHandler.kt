/*
 * Marks the sheet as dismissed on a map location selection, but only when the handler is not
 * enabled.
 */
package app.pelreno.ui

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.LatLng

class LocationSelectedHandler(
  private val enabled: Boolean,
  private val dismissed: MutableState<Boolean>,
) : Function1<LatLng, Unit> {
  override fun invoke(it: LatLng): Unit {
    // The LatLng argument is ignored, and an enabled handler does nothing.
    if (!enabled) {
      dismissed.value = true
    }
  }
}
