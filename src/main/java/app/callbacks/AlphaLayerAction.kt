/*
 * Sets a graphics layer's alpha to shownAlpha while the page's backShown is true, else
 * hiddenAlpha; any non-GraphicsLayerScope argument fails the cast.
 */
package app.callbacks

import androidx.compose.ui.graphics.GraphicsLayerScope
import app.vcn.page.VcnPageStateLoaded

class AlphaLayerAction(
    val state: VcnPageStateLoaded,
    val shownAlpha: Float,
    val hiddenAlpha: Float,
) : Function1<Any?, Any> {
    override fun invoke(`value`: Any?): Any {
        (`value` as GraphicsLayerScope).alpha =
            if (state.backShown) shownAlpha else hiddenAlpha
        return Unit
    }
}
