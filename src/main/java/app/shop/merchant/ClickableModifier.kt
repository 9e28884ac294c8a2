/*
 * Wraps a callback as a Modifier transform that chains onSeen to run it.
 */
package app.shop.merchant

import androidx.compose.ui.Modifier
import app.capture.onSeen

internal class ClickableModifier(private val action: () -> Unit) :
    (Modifier) -> Modifier {
    override fun invoke(it: Modifier): Modifier = it.onSeen { action() }
}
