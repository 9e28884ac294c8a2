/*
 * Two function objects for education slides: one paints a modifier with the slide's hex background
 * colour in a rectangle, and the other turns a location permission result map into a granted or
 * denied event.
 */
package app.education.impl

import android.Manifest
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import app.colors.HexColors
import com.eldarix.savings.v2.implementation.atm.ui.AtmAccessEvent
import com.eldarix.user.education.network.models.AnimationEducationSlide
import com.eldarix.user.education.network.models.EducationSlide
import androidx.compose.ui.graphics.RectangleShape

class EducationSlideLambda1 (val slide: EducationSlide) :
  Function1<Modifier, Modifier> {
  override operator fun invoke(it: Modifier): Modifier {
    // The cast means only animation slides are accepted; any other slide type throws.
    return it.background(
      color = HexColors.parseHexColor((slide as AnimationEducationSlide).backgroundColor),
      shape = RectangleShape
    )
  }
}

class EducationSlideLambda2 (val onEventChanged: (AtmAccessEvent) -> Unit) :
  Function1<Map<String, Boolean>, Unit> {
  /**
   * Either permission is enough for a grant: with fine=false and coarse=true this branch is
   * skipped and the next one emits granted.
   */
  override operator fun invoke(permissions: Map<String, Boolean>) = when {
    permissions.getOrDefault(
      key = Manifest.permission.ACCESS_FINE_LOCATION,
      defaultValue = false
    ) -> onEventChanged(AtmAccessEvent.OnLocationPermissionGranted.INSTANCE)

    permissions.getOrDefault(
      key = Manifest.permission.ACCESS_COARSE_LOCATION,
      defaultValue = false
    ) ->
      onEventChanged(AtmAccessEvent.OnLocationPermissionGranted.INSTANCE)

    // Denial needs both keys present and false; with only fine=false in the map, coarse reads as
    // null, so no event is sent.
    permissions[Manifest.permission.ACCESS_FINE_LOCATION] == false &&
      permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == false ->
      onEventChanged(AtmAccessEvent.OnLocationPermissionDenied.INSTANCE)

    else -> {}
  }
}
