/*
 * Wraps a border into a Modifier-to-Modifier function, so callers can apply it directly; the
 * radius value is passed as the border width.
 */
package app.promo.carousel

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

internal class CarouselBackgroundModifier(
    private val radius: Dp,
    private val color: Color?,
    private val shape: Shape
) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        return modifier.border(radius, color!!, shape)
    }
}
