/*
 * Re-enables the shared ToggleState after each result, except after a NavigateEffect.
 */
package app.onboarding.state

import io.reactivex.rxjava3.functions.Consumer

class LoadingStateConsumer<T : Any>(val state: ToggleState) : Consumer<T> {
    override fun accept(t: T) {
        // Any value that is not a PfResult fails this cast with ClassCastException.
        val isNavigating = when (val pfResult = t as PfResult) {
            is PfResult.PfEffect -> pfResult is PfResult.PfEffect.NavigateEffect
            is PfResult.InternalPfResult -> false
        }
        if (!isNavigating) { state.enabled = true }
    }
}
