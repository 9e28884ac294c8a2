package app.capture

import android.graphics.Rect
import androidx.compose.ui.layout.boundsInRoot
import android.view.View

/**
 * Checks whether the element at the given coordinates has an adequate visible portion inside the
 * [view] and stores the result in [isVisibleState].
 *
 * @param view the view in the user's window where the decorated element is displayed
 * @param dismissedState while true, the visibility is no longer updated
 * @param isVisibleState set to true whenever an adequate visible portion of the element is shown
 */
class ViewVisibilityTracker(
  private val view: View,
  private val dismissedState: androidx.compose.runtime.MutableState<Boolean>,
  private val isVisibleState: androidx.compose.runtime.MutableState<Boolean>
) : (androidx.compose.ui.layout.LayoutCoordinates) -> Unit {
  override fun invoke(coordinates: androidx.compose.ui.layout.LayoutCoordinates) {
    // Once dismissed, nothing is written and isVisibleState keeps its last value.
    if (!dismissedState.value) {
      // Starts false so that any failed check below still writes false instead of leaving the old
      // value.
      var isVisible = false
      if (coordinates.isAttached) {
        val globalVisibleRect = Rect()
        // getGlobalVisibleRect returns false when the view has no visible area on screen.
        if (view.getGlobalVisibleRect(globalVisibleRect)) {
          val boundsInRoot = coordinates.boundsInRoot()
          val localBounds = coordinates.localBoundingBoxOf(coordinates, true)
          val top = boundsInRoot.top
          val bottom = boundsInRoot.bottom
          // Zero-height or zero-width bounds never count as visible.
          if (top != bottom) {
            val left = boundsInRoot.left
            val right = boundsInRoot.right
            if (left != right) {
              // At least half of the element has to be inside the root bounds
              val minVisibleFraction = 1 - 50 / 100f
              if (!(localBounds.height * minVisibleFraction > boundsInRoot.height) &&
                !(localBounds.width * minVisibleFraction > boundsInRoot.width) &&
                top >= globalVisibleRect.top &&
                left >= globalVisibleRect.left &&
                right <= globalVisibleRect.right &&
                bottom <= globalVisibleRect.bottom
              ) {
                isVisible = true
              }
            }
          }
        }
      }
      isVisibleState.value = isVisible
    }
  }
}
