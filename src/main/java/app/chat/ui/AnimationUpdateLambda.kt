/*
 * When invoked from a coroutine, this overwrites a shared float state with the value fixed at
 * construction.
 */
package app.chat.ui

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope

internal class AnimationUpdateLambda(
    private val dampingRatio: Float,
    private val state: MutableFloatState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        state.floatValue = dampingRatio
    }
}
