package app.ui.callbacks

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

/** Stores the measured height of the layout in [heightState]. */
class LayoutWidthReporter(
    private val heightState: MutableIntState
) : (LayoutCoordinates) -> Unit {
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        // Size is in pixels. Only the height is kept; width is ignored.
        val height = layoutCoordinates.size.height
        heightState.intValue = height
    }
}
