/*
 * Holds every argument of ExposureLimitContent, along with the caller's changed flags, so that the
 * composer can call this object again to recompose that content. Each call ignores the flags
 * passed to invoke. It builds its flags from the ones captured at construction, with bit 0 set.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.checkout.compose

import Z.H0_2
import androidx.compose.ui.Alignment
import a0.u_2
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

class ContentLambda(
    val state: ExposureLimitPresenter,
    val modifier: Modifier,
    val config: PaddingValues,
    val callbacks: ContentCallbacks,
    val scale: Float,
    val colors: Alignment.Horizontal,
    val typography: H0_2,
    val enabled: Boolean,
    val onAction: ContentParams,
    val shape: u_2.b_2,
    val painter: ComposableLambda,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Re-runs the content with the captured arguments and the stored change flags.
        ExposureLimitContent(state, modifier, config, callbacks, scale, colors, typography, enabled, onAction, shape, painter, composer, updateChangedFlags(changed or 1))
    }
}
