/*
 * Signals loading on the onboarding presenter's isPelvoFenUserHolder each time it is handed a
 * subscription, with one emit per call.
 */
package app.callbacks4

import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroPresenter
import pelvofen.PelvoFenState
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class EventEmitConsumer<T : Any>(
    val viewModel: OnboardingIntroPresenter
) : Consumer<T> {
    /**
     * Receives the subscription Disposable, only type-checked, and emits LoadingPelvoFenUser.
     */
    override fun accept(t: T) {
        // A non-Disposable argument throws ClassCastException before anything is emitted.
        t as Disposable
        viewModel.isPelvoFenUserHolder.emit(PelvoFenState.LoadingPelvoFenUser.INSTANCE)
    }
}
