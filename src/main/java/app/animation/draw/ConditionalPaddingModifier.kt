/*
 * Sets a width, not padding, on a Modifier: basePadding when collapsed and twice that when
 * expanded, so 6.dp becomes 12.dp.
 */
package app.animation.draw

import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal class ConditionalPaddingModifier(private val basePadding: Dp, private val expanded: Boolean) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        return if (expanded) modifier.width(basePadding * 2) else modifier.width(basePadding)
    }

}
