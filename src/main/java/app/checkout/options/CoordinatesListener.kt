/*
 * A single shared LayoutCoordinates callback whose invoke ignores its argument and returns without
 * side effects.
 */
package app.checkout.options

import androidx.compose.ui.layout.LayoutCoordinates

public object CoordinatesListener : Function1<LayoutCoordinates, Unit> {
  public override operator fun invoke(coordinates: LayoutCoordinates): Unit {
  	// do nothing
  }
}
