package app.checkout.options

import androidx.compose.ui.layout.LayoutCoordinates

/** Positioning callback that ignores the coordinates it is given. */
internal class IgnoreCoordinatesB : (LayoutCoordinates) -> Unit {
  /**
   * The body is empty, so every reported position is dropped.
   */
  override fun invoke(it: LayoutCoordinates) {}
}
