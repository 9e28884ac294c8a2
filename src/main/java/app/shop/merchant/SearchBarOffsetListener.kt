/*
 * On each placement of the search field, reports the size held in boundsState together with the
 * field's width and its height raised by both offsets, rounded to whole pixels. Nothing is
 * reported when onPositioned is null.
 */
package app.shop.merchant

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

internal class SearchBarOffsetListener(private val onPositioned: ((IntSize, IntSize) -> Unit)?,
    private val offsetPx: Int,
    private val offsetDp: Float,
    private val boundsState: MutableState<IntSize>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        if (onPositioned != null) {
            // For a height of 120 with offsetPx 11 and offsetDp 10.5, the sum is 141.5, which
            // rounds to 142.
            onPositioned.invoke(this.boundsState.value,
                IntSize(coordinates.size.width, ((coordinates.size.height + this.offsetPx) + this.offsetDp).roundToInt()))
        }
    }
}
