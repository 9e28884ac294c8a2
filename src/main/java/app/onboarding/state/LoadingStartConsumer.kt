/*
 * Casts each received value to Disposable, disables the shared ToggleState, then runs onComplete,
 * in that order.
 */
package app.onboarding.state

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class LoadingStartConsumer<T : Any>(val state: ToggleState, val onComplete: () -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        (t as Disposable)
        state.enabled = false
        onComplete()
    }
}
