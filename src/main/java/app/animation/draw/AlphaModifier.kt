/*
 * Wraps a Modifier with full opacity when enabled and 0.1 alpha when not, as a function object.
 */
package app.animation.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

internal class AlphaModifier(private val enabled: Boolean) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        return modifier.alpha(if (enabled) 1f else 0.1f)
    }

}
