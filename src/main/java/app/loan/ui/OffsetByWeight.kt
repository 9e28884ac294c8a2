/*
 * Yields a vertical IntOffset with x set to zero. The y value is the provider's numeric value when
 * useLeading is true, else fallbackOffset, rounded to the nearest pixel.
 */
package app.loan.ui

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import app.motion.WeightProvider
import kotlin.math.roundToInt

private class OffsetByWeight(
    val useLeading: Boolean,
    val sizeProvider: WeightProvider,
    val fallbackOffset: Float
) : (Density) -> IntOffset {
    override fun invoke(receiver: Density): IntOffset {
        val size = if (useLeading) (sizeProvider.value as Number).toFloat() else fallbackOffset
        return IntOffset(0, size.roundToInt())
    }
}
