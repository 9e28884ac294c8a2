/*
 * Serves as a three-argument composable body selected by kind. Kind 0 passes a BoxScope to the
 * wrapped ComposableLambda unless the arguments read unchanged and the composer can skip. Any
 * other kind calls ShimmerLayouts.shimmerPlaceholders with the wrapped item content.
 */
package app.promo.carousel

import app.refund.ShimmerLayouts
import androidx.compose.foundation.layout.BoxScope

internal class SwitchableContentLambda(
    val content: Any,
    val kind: Int,
) : (Any, Any, Any) -> Unit {
    override fun invoke(p1: Any, p2: Any, p3: Any) {
        if (kind == 0) {
            val scope = p1 as BoxScope
            val composer = p2 as androidx.compose.runtime.Composer
            var changed = (p3 as Number).toInt()
            // Empty bits 1–2 are filled from the scope comparison; only bits 1–3 (changed and 0xe)
            // are passed on, e.g. 0x14 forwards 4.
            if ((changed and 6) == 0) {
                changed = changed or (if (composer.changedInstance(scope)) 4 else 2)
            }
            if ((changed and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                (content as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, composer, changed and 0xe)
            }
        } else {
            p1 as V.K_2
            val composer = p2 as androidx.compose.runtime.Composer
            (p3 as Number).toInt()
            val itemContent = content as S0.C1_2
            ShimmerLayouts.shimmerPlaceholders(itemContent, composer, 0)
        }
    }
}
