/*
 * Supplies the result of a DisposableEffect: each call creates a new ListenerDisposable from the
 * stored repository and promotion context, and the effect scope it receives is not used.
 */
package app.compose.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.landing.service.PromotionContext

class DisposeEffectLambda(
    private val repository: PromotionsRepository,
    private val context: PromotionContext,
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(disposableEffect: DisposableEffectScope): DisposableEffectResult {
        return ListenerDisposable(repository, context)
    }
}
