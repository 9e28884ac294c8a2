/*
 * Puts the wallet onboarding controller's isPelvoFenUserHolder into its loading state, with one
 * emit per call.
 */
package app.callbacks4

import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletOnboardingController
import pelvofen.PelvoFenState
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ResultEmitConsumer<T : Any>(
    val viewModel: DigitalWalletOnboardingController
) : Consumer<T> {
    /**
     * Emits LoadingPelvoFenUser as the subscription starts; the Disposable is only type-checked.
     */
    override fun accept(t: T) {
        // Any argument that is not a Disposable throws ClassCastException, and nothing is emitted.
        t as Disposable
        viewModel.isPelvoFenUserHolder.emit(PelvoFenState.LoadingPelvoFenUser.INSTANCE)
    }
}
