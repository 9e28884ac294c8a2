/*
 * Sets loading to true in the wallet onboarding controller's view state when handed a subscription
 * Disposable, copying the state so its other fields stay unchanged.
 */
package app.callbacks4

import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletOnboardingController
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class LoadingShowConsumer<T : Any>(
    val viewModel: DigitalWalletOnboardingController
) : Consumer<T> {
    override fun accept(t: T) {
        t as Disposable
        val walletViewModel = viewModel.viewModel
        walletViewModel.setState(
            walletViewModel.getState().copy(loading = true)
        )
    }
}
