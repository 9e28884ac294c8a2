/*
 * Function object that sets a Modifier's width to the given padding value; it adds no actual
 * padding.
 */
package app.animation.draw

import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal class PaddingModifier(private val padding: Dp) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        return modifier.width(padding)
    }

}
