/*
 * Wraps a modifier by attaching, through ClickableModifier, a PelvoFenResponseHandler built from
 * the stored tag string and 1.
 */
package app.search3

import androidx.compose.ui.Modifier
import app.callbacks4.PelvoFenResponseHandler
import app.clickable.ClickableModifier

class TestTagModifier(
    val testTag: String
) : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier {
        return ClickableModifier.attach(modifier, PelvoFenResponseHandler(testTag, 1))
    }
}
