/*
 * Adapts a no-argument callback into a Modifier transform that chains it through onSeen.
 */
package app.shop.merchant

import androidx.compose.ui.Modifier
import app.capture.onSeen

internal class ActionModifier(private val onItemClick: () -> Unit) :
    (Modifier) -> Modifier {
    override fun invoke(it: Modifier): Modifier = it.onSeen { onItemClick() }
}
